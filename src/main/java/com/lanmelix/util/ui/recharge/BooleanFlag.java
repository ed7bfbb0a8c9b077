/*
 * Mutable holder for a single boolean that callers read and change through its public enabled
 * field.
 */
package com.lanmelix.util.ui.recharge;

public class BooleanFlag {
    public boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
