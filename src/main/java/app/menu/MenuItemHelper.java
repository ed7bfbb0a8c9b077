/*
 * Static helpers set a tooltip or content description on a support menu item and return whatever
 * that setter returns.
 */
package app.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemHelper {
    public static MenuItem setTooltip(SupportMenuItem menuItem, CharSequence tooltip) {
        return menuItem.setTooltipText(tooltip);
    }

    public static MenuItem setDescription(SupportMenuItem menuItem, CharSequence description) {
        return menuItem.setContentDescription(description);
    }
}
