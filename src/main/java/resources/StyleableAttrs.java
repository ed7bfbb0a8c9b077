/*
 * Holds styleable attribute arrays and the index of each attribute within them, all set in the
 * static initialiser.
 */
package resources;

public abstract class StyleableAttrs {
    /**
     * This field is not set in the static block, so it keeps the default 0, which is the first
     * array slot.
     */
    public static int LoadingImageView_circleCrop;
    public static int LoadingImageView_imageAspectRatio;
    public static int LoadingImageView_imageAspectRatioAdjust;
    /**
     * This field is not set in the static block either, so it is also index 0.
     */
    public static int SignInButton_buttonSize;
    public static int SignInButton_colorScheme;
    public static int SignInButton_scopeUris;
    public static int[] LoadingImageView;
    public static int[] SignInButton;

    static {
        StyleableAttrs.LoadingImageView_imageAspectRatio = 1;
        StyleableAttrs.LoadingImageView_imageAspectRatioAdjust = 2;
        StyleableAttrs.SignInButton_colorScheme = 1;
        StyleableAttrs.SignInButton_scopeUris = 2;
        // Each array has three entries, one for each of the indices 0 to 2 named above.
        StyleableAttrs.LoadingImageView = new int[]{2130903261, 2130903659, 2130903660};
        StyleableAttrs.SignInButton = new int[]{2130903201, 2130903337, 2130904091};
    }
}
