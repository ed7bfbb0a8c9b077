/*
 * Integer identifiers for background gradients, buttons, a seek bar, its thumb and a gray point,
 * held as static fields of an abstract class; the values rise in declaration order and none
 * repeat.
 */
package app.res;

public abstract class DrawableResources {

    /**
     * The fields are not final, so any code can reassign one, and every later reader sees the new
     * number.
     */
    public static int bg_gradient_game_item = 2131165927;
    public static int bg_gradient_recharge = 2131165928;
    public static int bg_gradient_round_recharge = 2131165930;
    public static int bg_gradient_top_round_recharge = 2131165932;
    public static int bg_h5_seek_bar = 2131165933;
    public static int bg_radius_rect_click = 2131165936;
    public static int bg_radius_round_click = 2131165937;
    public static int bg_seek_bar_white = 2131165940;
    public static int gradient_bg_recall = 2131166030;
    public static int gradient_button_common = 2131166031;
    public static int gradient_button_common_cancel = 2131166032;
    public static int gradient_button_common_disable = 2131166033;
    public static int gradient_button_common_two = 2131166034;
    public static int gradient_button_top_left_bottom_right = 2131166036;
    public static int point_gray = 2131166837;
    public static int thumb_seek_bar_round_white = 2131166861;

}
