/*
 * Remembers which ids were printed, keeping them in a RecentItemTracker that is mirrored to
 * app-private SharedPreferences under "ids". That value is written with "," and read back with ','
 * at construction. markPrinted and isPrinted are synchronized on the store, so checks and writes
 * from different threads are serialized.
 */
package app.printing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import ed.d0_2;
import gc.e0_2;
import wc.k_2;

public final class PrintedJobStore {
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;
	public final SharedPreferences prefs;
	public final RecentItemTracker ids;

	public PrintedJobStore(Context context) {
		context.getClass();
		// Using the application context keeps the store from holding a shorter-lived context; mode
		// 0 keeps the file private to the app.
		SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("printed_online_print_jobs", 0);
		this.prefs = sharedPreferences;
		String string = sharedPreferences.getString("ids", "");
		Iterable parts = d0_2.K0(string == null ? "" : string, new char[]{','}, false, 0, 6, null);
		ArrayList storedIds = new ArrayList();
		for (Object element : parts) {
			// Parts for which d0_2.i0 returns true are dropped before the tracker is built.
			if (!d0_2.i0((String) element)) {
				storedIds.add(element);
			}
		}
		this.ids = new RecentItemTracker(300, storedIds);
	}

	public final synchronized void markPrinted(String id) {
		id.getClass();
		// Preferences are rewritten only when add reports a change, so marking an already known id
		// writes nothing; commit finishes the write before returning.
		if (this.ids.add(id)) {
			this.prefs.edit().putString("ids", e0_2.m0(this.ids.getItems(), ",", null, null, 0, null, null, 62, null)).commit();
		}
	}

	public final synchronized boolean isPrinted(String id) {
		id.getClass();
		return this.ids.contains(id);
	}

	public static final class Companion {
		public Companion(k_2 defaultConstructorMarker) {
			this();
		}

		public Companion() {}
	}
}
