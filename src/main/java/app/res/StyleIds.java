/*
 * Holds three style identifiers, 2131820844 to 2131820846, as mutable static ints.
 */
package app.res;

public abstract class StyleIds {
    public static int DialogBottomAnimStyle = 2131820844;
    public static int DialogTheme = 2131820845;
    public static int DialogThemeDim = 2131820846;
}
