/*
 * Pairs each attribute array with a set of int index fields. An array such as CircleProgressView
 * lists attribute identifiers, and each CircleProgressView_ field gives the position of one entry
 * in it. For every array, the index fields run from 0 up to its length minus one, one field per
 * element, so reading array[index] stays in bounds when both come from the same group. Within a
 * group, the index order follows the character order of the field name suffixes.
 */
package app.res;

/**
 * The array fields are static but not final, so any code can replace the reference or change
 * elements at run time. The index fields are also plain mutable ints.
 */
public abstract class StyleableIds {
    public static int[] CircleProgressView = {
            2130903419,
            2130903420,
            2130903421,
            2130903422,
            2130903423,
    };
    /**
     * CircleProgressView_cpvCircleBackground is 0, so CircleProgressView[0] yields 2130903419.
     * CircleProgressView_cpvProgressMax is 4, the last valid slot of the five-element array, and
     * yields 2130903423.
     */
    public static int CircleProgressView_cpvCircleBackground = 0;
    public static int CircleProgressView_cpvCircleColor = 1;
    public static int CircleProgressView_cpvCircleWidth = 2;
    public static int CircleProgressView_cpvProgressCurrent = 3;
    public static int CircleProgressView_cpvProgressMax = 4;

    public static int[] CommonTitleView = {
            2130903429,
            2130903430,
            2130903431,
    };
    public static int CommonTitleView_ctvCentTitle = 0;
    public static int CommonTitleView_ctvIconLeftRes = 1;
    public static int CommonTitleView_ctvIconRightRes = 2;

    public static int[] CustomRadioButton = {
            2130903424,
            2130903425,
            2130903426,
            2130903427,
    };
    public static int CustomRadioButton_crbDirection = 0;
    public static int CustomRadioButton_crbIconHeight = 1;
    public static int CustomRadioButton_crbIconRes = 2;
    public static int CustomRadioButton_crbIconWidth = 3;

    public static int[] LimitRecyclerView = {
            2130903838,
            2130903839,
    };
    public static int LimitRecyclerView_lrvMaxHeight = 0;
    public static int LimitRecyclerView_lrvMaxWidth = 1;

    public static int[] RoundBorderLinearLayout = {
            2130904051,
            2130904052,
            2130904053,
            2130904054,
            2130904055,
            2130904056,
            2130904057,
            2130904058,
            2130904059,
    };
    public static int RoundBorderLinearLayout_rbllBorderColor = 0;
    public static int RoundBorderLinearLayout_rbllBorderWidth = 1;
    public static int RoundBorderLinearLayout_rbllCLickEffect = 2;
    public static int RoundBorderLinearLayout_rbllContentBackgroundColor = 3;
    public static int RoundBorderLinearLayout_rbllRadius = 4;
    public static int RoundBorderLinearLayout_rbllRadiusBottomLeft = 5;
    public static int RoundBorderLinearLayout_rbllRadiusBottomRight = 6;
    public static int RoundBorderLinearLayout_rbllRadiusTopLeft = 7;
    public static int RoundBorderLinearLayout_rbllRadiusTopRight = 8;

    /**
     * The ShadowLayout values are not contiguous: they jump from 2130903166 to 2130904105 and
     * later to 2130904420, though they still ascend. Use the index fields to find an entry, not
     * arithmetic on the values.
     */
    public static int[] ShadowLayout = {
            2130903164,
            2130903166,
            2130904105,
            2130904106,
            2130904420,
            2130904421,
    };
    public static int ShadowLayout_bgColor = 0;
    public static int ShadowLayout_blurRadius = 1;
    public static int ShadowLayout_shadowColor = 2;
    public static int ShadowLayout_shadowRadius = 3;
    public static int ShadowLayout_xOffset = 4;
    public static int ShadowLayout_yOffset = 5;

    public static int[] SingleCharEditText = {
            2130904082,
            2130904083,
            2130904084,
            2130904085,
            2130904086,
            2130904087,
            2130904088,
            2130904089,
            2130904090,
    };
    public static int SingleCharEditText_scetBorderColor = 0;
    public static int SingleCharEditText_scetBorderColorCurrent = 1;
    public static int SingleCharEditText_scetBorderWidth = 2;
    public static int SingleCharEditText_scetInputMaxLength = 3;
    public static int SingleCharEditText_scetRectBackground = 4;
    public static int SingleCharEditText_scetRectBackgroundCurrent = 5;
    public static int SingleCharEditText_scetRectHeight = 6;
    public static int SingleCharEditText_scetRectRadius = 7;
    public static int SingleCharEditText_scetRectWidth = 8;

    public static int[] TransplantCenterFrameLayout = {
            2130904237,
            2130904238,
    };
    public static int TransplantCenterFrameLayout_tcflMaskColor = 0;
    public static int TransplantCenterFrameLayout_tcflRadius = 1;
}
