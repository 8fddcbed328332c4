/*
 * Keeps up to capacity distinct ids in insertion order, dropping the oldest first. Construction
 * keeps only the last capacity entries of the initial list as given, including any duplicates.
 */
package app.printing;

import gc.ArrayDeque;
import gc.CollectionsKt___CollectionsKt;

import java.util.List;

public final class RecentItemTracker {
    public final int capacity;
    public final ArrayDeque<String> recentItems;

    public RecentItemTracker(int capacity, List<String> initialItems) {
        this.capacity = capacity;
        this.recentItems = new ArrayDeque<>(CollectionsKt___CollectionsKt.takeLast(initialItems, capacity));
    }

    /**
     * Returns false for an id already present and leaves the order unchanged. Otherwise it appends
     * the id and trims from the front, so capacity 2 holding [a, b] plus c gives [b, c]. With
     * capacity 0 it returns true but keeps nothing.
     */
    public final boolean add(String id) {
        if (this.recentItems.contains(id)) {
            return false;
        }
        this.recentItems.addLast(id);
        while (this.recentItems.size() > this.capacity) {
            this.recentItems.removeFirst();
        }
        return true;
    }

    public final boolean contains(String id) {
        return this.recentItems.contains(id);
    }

    public final List<String> getItems() {
        return CollectionsKt___CollectionsKt.toList(this.recentItems);
    }
}
