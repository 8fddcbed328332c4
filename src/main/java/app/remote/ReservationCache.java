/*
 * Holds at most one item list in memory, keyed by a store id and a status. put replaces the whole
 * entry, get returns the items only when both key parts equal the stored ones, and clear drops the
 * entry. The entry sits in a static volatile field, so all callers share it and a newly written
 * entry is visible to other threads.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationCache {

    public static final ReservationCache INSTANCE = new ReservationCache();

    /**
     * Swapped as a whole object and never edited, so a reader sees either the old key with its
     * items or the new pair, never a mix.
     */
    public static volatile Entry entry;

    public static final class Entry {

        public final Key key;

        public final List items;

        public Entry(Key key, List items) {
            this.key = key;
            this.items = items;
        }

        public final List getItems() {
            return this.items;
        }

        public final Key getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry cacheEntry = (Entry) other;
            return Intrinsics.areEqual(this.key, cacheEntry.key) && Intrinsics.areEqual(this.items, cacheEntry.items);
        }

        @Override
        public int hashCode() {
            return (this.key.hashCode() * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            return "Entry(key=" + this.key + ", items=" + this.items + ')';
        }
    }

    public final List get(String storeId, String status) {
        // Reads the field once into a local, so the null check, the key comparison and the items
        // all come from the same entry even if put runs meanwhile.
        Entry cacheEntry = entry;
        if (cacheEntry == null) {
            return null;
        }
        List items = cacheEntry.getItems();
        // Example: after put("s1", "open", list), get("s1", "closed") returns null; only an exact
        // match on both parts returns list.
        return Intrinsics.areEqual(cacheEntry.getKey(), new Key(storeId, status)) ? items : null;
    }

    public final void clear() {
        entry = null;
    }

    public final void put(String storeId, String status, List items) {
        entry = new Entry(new Key(storeId, status), items);
    }

    public static final class Key {

        public final String storeId;

        public final String status;

        public Key(String storeId, String status) {
            this.storeId = storeId;
            this.status = status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key cacheKey = (Key) other;
            return Intrinsics.areEqual(this.storeId, cacheKey.storeId) && Intrinsics.areEqual(this.status, cacheKey.status);
        }

        @Override
        public int hashCode() {
            String str = this.storeId;
            // storeId may be null and then hashes as 0, in line with the null-tolerant comparison
            // in equals.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.status.hashCode();
        }

        @Override
        public String toString() {
            return "Key(storeId=" + this.storeId + ", status=" + this.status + ')';
        }
    }
}
