/*
 * Package-private value behind LabeledList.create that holds a label and an item list and returns
 * them through the getters.
 */
package app.tasks;

import java.util.List;

/** The value made by LabeledList.create. */
final class DefaultLabeledList extends LabeledList {
    private final String label;
    private final List items;

    DefaultLabeledList(String label, List items) {
        // Both fields are checked in the constructor, so neither getter ever returns null.
        if (label == null) throw new NullPointerException("Null label");
        if (items == null) throw new NullPointerException("Null items");
        this.label = label;
        this.items = items;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
