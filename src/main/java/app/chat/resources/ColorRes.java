/*
 * Holds color identifiers as public static int fields and no methods; every value begins with the
 * upper bits 0x7f05.
 */
package app.chat.resources;

public abstract class ColorRes {

	public static int	transparent		= 0x7f0503c8;

	public static int	color_mine_male	= 0x7f0500e5;

	public static int	color_mine_female	= 0x7f0500e4;

	public static int	white			= 0x7f0503c9;
	public static int	black			= 0x7f050021;

	public static int	teal_700		= 0x7f0503c4;
	public static int	teal_200		= 0x7f0503c3;

	public static int	purple_200		= 0x7f0503b5;
}
