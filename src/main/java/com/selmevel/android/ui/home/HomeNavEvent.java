/*
 * Event posted to HomeActivity to select a bottom tab; each item's index is its page position and
 * nav child position.
 */
package com.selmevel.android.ui.home;

public class HomeNavEvent {
    public enum ItemEnum {
        FOR_YOU(0),
        VIDEO(1),
        MATCH(2),
        GAME(3),
        MESSAGE(4),
        MINE(5);

        public int index;

        ItemEnum(int index) {
            this.index = index;
        }

        /**
         * Returns a new array each call, in declaration order, so callers may change it freely.
         */
        public static ItemEnum[] allItems() {
            return new ItemEnum[] {
                    FOR_YOU,
                    VIDEO,
                    MATCH,
                    GAME,
                    MESSAGE,
                    MINE,
            };
        }
    }

    public ItemEnum item;

    public HomeNavEvent(ItemEnum item) {
        this.item = item;
    }
}
