/*
 * Immutable event with one flag, fixed at construction and read by whoever receives it.
 */
package matching;

/**
 * Asks the match tab to start matching as if its button had been pressed.
 */
public class StartMatchEvent {
    public final boolean triggerClick;

    public StartMatchEvent(boolean triggerClick) {
        this.triggerClick = triggerClick;
    }
}
