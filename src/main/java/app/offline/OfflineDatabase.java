/*
 * Persists offline data in a local SQLite database: a JSON cache keyed by string, an outbox of
 * queued requests (method, path, body, idempotency key) and a map from local ids to server ids.
 * Operations are enqueued as PENDING and due at once; getPendingOperations returns due ones oldest
 * first, and each is then removed, deferred or recorded as a failure, which raises its attempt
 * count and backs off until it is marked DEAD. remapServerIds rewrites queued text once mappings
 * exist. Every public method is synchronized on the helper, so calls from several threads run one
 * at a time.
 */
package app.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import collections.ArrayIndexes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ranges.Indexes;

import text.StringUtils;
import text.Truncator;

public final class OfflineDatabase extends SQLiteOpenHelper {
    /**
     * Schema version 2 is the one that has id_mappings; raising the number needs a matching
     * onUpgrade step.
     */
    public OfflineDatabase(Context context) { super(context, "acme_pos_offline.db", null, 2); }

    // Applies the default arguments selected by mask
    public static void recordFailureWithDefaults(OfflineDatabase db, String id, String error, boolean permanent, int mask, Object unused) {
        // Mask bit 4 forces a non-permanent failure, ignoring the passed flag; the last argument
        // is not used.
        db.recordFailure(id, error, (mask & 4) != 0 ? false : permanent);
    }

    // Applies the default arguments selected by mask
    public static List<OutboxOperation> getPendingOperationsWithDefaults(OfflineDatabase db, int limit, int mask, Object unused) {
        // Mask bit 1 replaces the given limit with 50.
        return db.getPendingOperations((mask & 1) != 0 ? 50 : limit);
    }

    @Override public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache_entries (cache_key TEXT PRIMARY KEY, json TEXT NOT NULL, updated_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE outbox (\n" +
                "            id TEXT PRIMARY KEY, method TEXT NOT NULL, path TEXT NOT NULL, body TEXT,\n" +
                "            idempotency_key TEXT, entity_type TEXT NOT NULL, entity_id TEXT NOT NULL,\n" +
                "            state TEXT NOT NULL DEFAULT 'PENDING', attempts INTEGER NOT NULL DEFAULT 0,\n" +
                "            next_attempt_at INTEGER NOT NULL, created_at INTEGER NOT NULL, last_error TEXT\n" +
                "        )");
        // Matches the due-work query, which filters on state and next_attempt_at and orders by
        // created_at.
        db.execSQL("CREATE INDEX outbox_due_idx ON outbox(state, next_attempt_at, created_at)");
        db.execSQL("CREATE TABLE id_mappings (local_id TEXT PRIMARY KEY, server_id TEXT NOT NULL, entity_type TEXT NOT NULL)");
    }
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version-1 database lacks only id_mappings; IF NOT EXISTS keeps the step harmless if
        // the table is already there.
        if (oldVersion < 2) db.execSQL("CREATE TABLE IF NOT EXISTS id_mappings (local_id TEXT PRIMARY KEY, server_id TEXT NOT NULL, entity_type TEXT NOT NULL)");
    }

    public final synchronized void saveIdMapping(String localId, String serverId, String entityType) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put("local_id", localId);
        v.put("server_id", serverId);
        v.put("entity_type", entityType);
        // Replacing on conflict lets a later mapping for the same local id overwrite the earlier
        // one.
        db.insertWithOnConflict("id_mappings", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final synchronized String getCachedJson(String key) {
        try (Cursor c = getReadableDatabase().query("cache_entries", new String[]{"json"}, "cache_key=?", new String[]{key}, null, null, null)) {
            // Returns null when the key has never been cached.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
    public final synchronized List<OutboxOperation> getPendingOperations(int limit) {
        List<OutboxOperation> out = new ArrayList<>();
        // Only PENDING rows whose retry time has passed are due; rowid breaks ties between rows
        // created in the same millisecond, and limit caps the batch.
        try (Cursor c = getReadableDatabase().query("outbox", null, "state='PENDING' AND next_attempt_at<=?", new String[]{String.valueOf(System.currentTimeMillis())}, null, null, "created_at ASC, rowid ASC", String.valueOf(limit))) {
            while (c.moveToNext()) out.add(new OutboxOperation(Objects.requireNonNull(c.getString(c.getColumnIndexOrThrow("id"))), Objects.requireNonNull(c.getString(c.getColumnIndexOrThrow("method"))), Objects.requireNonNull(c.getString(c.getColumnIndexOrThrow("path"))), c.getString(c.getColumnIndexOrThrow("body")), c.getString(c.getColumnIndexOrThrow("idempotency_key")), Objects.requireNonNull(c.getString(c.getColumnIndexOrThrow("entity_type"))), Objects.requireNonNull(c.getString(c.getColumnIndexOrThrow("entity_id")))));
        }
        return out;
    }
    public final synchronized void deferOperation(String id, String error) {
        // Postpones the next try by 15 minutes (900000 ms) without counting an attempt; the error
        // is trimmed to 1000 characters.
        ContentValues v = new ContentValues(); v.put("last_error", Truncator.truncate(error, 1000)); v.put("state", "PENDING"); v.put("next_attempt_at", System.currentTimeMillis() + 900000L);
        getWritableDatabase().update("outbox", v, "id=?", new String[]{id});
    }
    // Rewrites local ids in the given text to their mapped server ids
    public final synchronized String remapServerIds(String body) {
        String mapped = body;
        try (Cursor c = getReadableDatabase().query("id_mappings", new String[]{"local_id", "server_id"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                String localId = c.getString(0); String serverId = c.getString(1);
                // Ids are replaced only in quoted form or between slashes, so a local id that is
                // part of a longer token is left alone.
                mapped = StringUtils.replace(mapped, "\"" + localId + "\"", "\"" + serverId + "\"", false, 4, null);
                mapped = StringUtils.replace(mapped, "/" + localId + "/", "/" + serverId + "/", false, 4, null);
                // A slash-prefixed id still present at the very end of the text after both passes
                // is a trailing path segment; that final id is replaced with the server id.
                if (mapped.endsWith("/" + localId)) mapped = mapped.substring(0, mapped.length() - localId.length()) + serverId;
            }
        }
        return mapped;
    }
    public final synchronized void putCache(String key, String json) {
        ContentValues v = new ContentValues(); v.put("cache_key", key); v.put("json", json); v.put("updated_at", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict("cache_entries", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }
    public final synchronized void enqueueOperation(OutboxOperation op) {
        // New rows are due immediately, with attempts starting at 0.
        ContentValues v = new ContentValues(); v.put("id", op.getId()); v.put("method", op.getMethod()); v.put("path", op.getPath()); v.put("body", op.getBody()); v.put("idempotency_key", op.getIdempotencyKey()); v.put("entity_type", op.getEntityType()); v.put("entity_id", op.getEntityId()); v.put("state", "PENDING"); v.put("attempts", 0); v.put("next_attempt_at", System.currentTimeMillis()); v.put("created_at", System.currentTimeMillis());
        // Ignoring conflicts means enqueueing an existing id again leaves the stored row, with its
        // attempts and state, unchanged.
        getWritableDatabase().insertWithOnConflict("outbox", null, v, SQLiteDatabase.CONFLICT_IGNORE);
    }
    public final synchronized void recordFailure(String id, String error, boolean permanent) {
        // attempts becomes the stored count plus one, or 1 when no row exists.
        int attempts = 1; try (Cursor c = getReadableDatabase().rawQuery("SELECT attempts FROM outbox WHERE id=?", new String[]{id})) { if (c.moveToFirst()) attempts += c.getInt(0); }
        // Retry delays in seconds
        long[] delays = {5, 15, 45, 120, 300, 900}; long delay = delays[Indexes.clamp(attempts - 1, ArrayIndexes.getLastIndex(delays))];
        // A permanent failure or the 12th attempt marks the row DEAD, which the pending queries
        // skip; otherwise it stays PENDING until its delay passes.
        ContentValues v = new ContentValues(); v.put("attempts", attempts); v.put("last_error", Truncator.truncate(error, 1000)); v.put("state", permanent || attempts >= 12 ? "DEAD" : "PENDING"); v.put("next_attempt_at", System.currentTimeMillis() + delay * 1000);
        getWritableDatabase().update("outbox", v, "id=?", new String[]{id});
    }
    public final synchronized void removeOperation(String id) { getWritableDatabase().delete("outbox", "id=?", new String[]{id}); }
    /**
     * Counts every PENDING row, including ones whose retry time is still in the future.
     */
    public final synchronized int countPending() { try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM outbox WHERE state='PENDING'", null)) { return c.moveToFirst() ? c.getInt(0) : 0; } }
}
