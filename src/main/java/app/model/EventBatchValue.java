/*
 * Value class for an event list. Equality and hash depend only on the list, so any EventBatch with
 * an equal list counts as equal, whatever its concrete class.
 */
package app.model;

import java.util.List;

/**
 * Immutable holder for the list of events made by EventBatch.of.
 */
public final class EventBatchValue extends EventBatch {
    public final List items;

    public EventBatchValue(List items) {
        // A null list is rejected here, so getItems, equals and hashCode can use the list without
        // further checks.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "EventBatch{items=" + items + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof EventBatch && items.equals(((EventBatch) o).getItems()));
    }

    @Override
    public int hashCode() {
        // Like equals, the hash depends only on items, which keeps the two consistent.
        return 1000003 ^ items.hashCode();
    }
}
