/*
 * Holds three int arrays of attribute values and, for each array, index fields prefixed with its
 * name that give positions in it. For example, ItemView[ItemView_mivText] reads index 3, the
 * fourth entry.
 */
package app.chat.resources;

public abstract class StyleableAttrs {
    // ItemView · type=styleable
    public static int ItemView_mivClickEffect;       // value 0
    /**
     * The field above has no initializer, so Java sets it to 0, and the ItemView indices run 0 to
     * 3, one per array entry.
     */
    public static int ItemView_mivIconRes = 1;         // value 1
    public static int ItemView_mivRightIconRes = 2;    // value 2
    public static int ItemView_mivText = 3;            // value 3
    // LoginItemView · type=styleable
    public static int LoginItemView_livIconRes;    // value 0
    public static int LoginItemView_livText = 1;       // value 1
    // SrcScrollFrameLayout · type=styleable
    public static int SrcScrollFrameLayout_ssflIsScroll;        // value 0
    public static int SrcScrollFrameLayout_ssflMaskLayerColor = 1;  // value 1
    public static int SrcScrollFrameLayout_ssflScrollOrientation = 2; // value 2
    public static int SrcScrollFrameLayout_ssflSpeed = 3;           // value 3
    public static int SrcScrollFrameLayout_ssflSrc = 4;             // value 4

    // styleable attribute arrays
    public static int[] ItemView = new int[]{2130903912, 2130903913, 2130903914, 2130903915};
    /**
     * Each array's length matches its count of index fields (4, 2 and 5), so adding an entry needs
     * a new index at the same position.
     */
    public static int[] LoginItemView = new int[]{2130903831, 2130903832};
    public static int[] SrcScrollFrameLayout = new int[]{2130904159, 2130904160, 2130904161, 2130904162, 2130904163};
}
