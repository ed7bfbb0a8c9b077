/*
 * Holds theme and dialog style identifiers as mutable static ints; every value begins with the
 * upper bits 0x7f11.
 */
package app.chat.resources;

public abstract class StyleRes {

	public static int	Theme_ChatRoom_Starting	= 0x7f110244;

	public static int	Theme_ChatRoom			= 0x7f110243;

	public static int	DialogThemeDim			= 0x7f11012e;
	public static int	DialogTheme				= 0x7f11012d;

	public static int	MyDatePickerDialogTheme	= 0x7f110152;
}
