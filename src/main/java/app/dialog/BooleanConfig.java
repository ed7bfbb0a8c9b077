/*
 * Immutable holder for one boolean flag fixed at construction.
 */
package app.dialog;

public class BooleanConfig {
    public final boolean enabled;

    public BooleanConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
