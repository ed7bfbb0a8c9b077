/*
 * Abstract pair of a label and an item list; create wraps both in a DefaultLabeledList.
 */
package app.tasks;

import java.util.List;

public abstract class LabeledList {

    public abstract List getItems();

    public abstract String getLabel();

    public static LabeledList create(String label, List items) {
        return new DefaultLabeledList(label, items);
    }
}
