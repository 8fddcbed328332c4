/*
 * Builds three function values once, in the static initializer, and chains them. themedContent
 * loads the device settings, derives a dark flag from the theme preference and passes it with
 * scaffoldContent to PosTheme. scaffoldContent hands mainContent to b6_2.b, and mainContent calls
 * PosAppKt.renderPosApp. Each builder runs its body only when composer.E agrees; otherwise it
 * calls composer.C. The settings snapshot is kept through composer.f and composer.M between
 * passes.
 */
package app.main;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.config.DeviceSettingsSnapshot;
import app.config.DeviceSettingsStore;

import app.ui.PosAppKt;

import e2.b6_2;
import e2.j2_2;

import f1.i3_2;

import fc.f0_2;

import i2.j5_2;
import i2.r5_2;
import i2.r_2;
import i2.t_2;

import pos.ui.theme.ThemeKt;

import s2.m_2;

import vc.p;

import z0.r0_2;

public final class MainActivityComposables {
    public static final MainActivityComposables INSTANCE;
    public static p mainContent;
    public static p scaffoldContent;
    public static p themedContent;

    static {
        final MainActivityComposables obj = new MainActivityComposables();
        INSTANCE = obj;

        // Each key given to m_2.b equals the key that the matching builder passes to t_2.m.
        // scaffoldContent reads the mainContent field only when it runs, not here.
        obj.mainContent = m_2.b(-1633873747, false, (p) (given0, given1) -> buildMainContent((r_2) given0, (Integer) given1));
        obj.scaffoldContent = m_2.b(725454930, false, (p) (given0, given1) -> buildScaffoldContent((r_2) given0, (Integer) given1));
        obj.themedContent = m_2.b(1634405422, false, (p) (given0, given1) -> buildThemedContent((r_2) given0, (Integer) given1));
    }

    public final p getThemedContent() {
        return themedContent;
    }

    /**
     * Goes through Number, so any boxed numeric type works. A non-Number value throws
     * ClassCastException, and a null value throws NullPointerException.
     */
    public static final long readLongState(r5_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    public static f0_2 buildMainContent(r_2 composer, int changed) {
        // The first argument to E is true unless the low two bits of changed equal 2. For example,
        // changed 2 gives false, while 0 or 3 give true.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1633873747, changed, -1, "com.dalrorel.pos.ComposableSingletons$MainActivityKt.lambda$-1633873747.<anonymous> (MainActivity.kt:60)");
            }
            PosAppKt.renderPosApp(composer, 0);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 buildThemedContent(r_2 composer, int changed) {
        final boolean darkTheme;
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1634405422, changed, -1, "com.dalrorel.pos.ComposableSingletons$MainActivityKt.lambda$1634405422.<anonymous> (MainActivity.kt:47)");
            }
            Context appContext = (Context) composer.n(AndroidCompositionLocals_androidKt.getLocalContext());
            final DeviceSettingsStore store = DeviceSettingsStore.INSTANCE;
            // composer.i receives the long read from the version flow, and its boolean result
            // decides the reload below. The first pass reloads anyway because the slot still holds
            // r_2.a.a().
            final boolean versionChanged = composer.i(readLongState(j5_2.b(store.getVersionFlow(), null, composer, 0, 1)));
            Object settingsValue = composer.f();
            final String theme;
            // Reload the settings whenever the store's version changes.
            if (versionChanged || settingsValue == r_2.a.a()) {
                final Object value = store.loadSettings(appContext);
                composer.M(value);
                settingsValue = value;
            }
            theme = ((DeviceSettingsSnapshot) settingsValue).getThemePreference();
            // DARK forces true, DEVICE defers to r0_2.a, and any other preference value gives
            // false. Each branch wraps its work in W and L under its own key.
            if (wc.t_2.c(theme, "DARK")) {
                composer.W(-1471998083);
                darkTheme = true;
                composer.L();
            } else if (wc.t_2.c(theme, "DEVICE")) {
                composer.W(-1294408765);
                darkTheme = r0_2.a(composer, 0);
                composer.L();
            } else {
                composer.W(-1471919678);
                darkTheme = false;
                composer.L();
            }
            ThemeKt.PosTheme(darkTheme, scaffoldContent, composer, 48, 0);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 buildScaffoldContent(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(725454930, changed, -1, "com.dalrorel.pos.ComposableSingletons$MainActivityKt.lambda$725454930.<anonymous> (MainActivity.kt:56)");
            }
            b6_2.b(
                    i3_2.f(z2.m_2.c, 0.0f, 1, null), null, j2_2.a.a(composer, 6).a(), 0L, 0.0f, 0.0f, null,
                    mainContent, composer, 12582918, 122);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }
}
