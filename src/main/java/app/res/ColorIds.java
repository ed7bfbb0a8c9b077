/*
 * Holds int identifiers for colors as public static fields of an abstract class, so callers read
 * them by name without creating an instance. The class has no methods and no logic. Its only job
 * is to give each color a name that other code passes on wherever a color identifier is expected.
 * Values rise strictly in declaration order, so no two fields in this class share a value, and a
 * value met at run time maps back to exactly one name here.
 */
package app.res;

/**
 * Being abstract keeps the class from being created with new, and since every field is static
 * nothing would live in an instance anyway. The fields are not final, so each read happens at run
 * time instead of being inlined. Any code in the program can reassign one, and none can be a
 * switch case label, because a case label needs a constant expression.
 */
public abstract class ColorIds {
    /**
     * Fields run in character order of their names, and the values follow that same order, from
     * 2131034145 here up to 2131035081 for white at the end.
     */
    public static int black = 2131034145;
    public static int color_00E8D0_100 = 2131034164;
    public static int color_25323E_100 = 2131034169;
    public static int color_2DE552_100 = 2131034170;
    public static int color_2DE552_50 = 2131034171;
    public static int color_2FBAEC_100 = 2131034172;
    public static int color_3DE1DC_100 = 2131034175;
    public static int color_4FB196_100 = 2131034177;
    public static int color_57A9FA_100 = 2131034183;
    public static int color_5AD715_100 = 2131034185;
    /**
     * Fields that share a six-character code but differ in numeric suffix sit next to each other
     * and each holds its own value. For example, color_5CC8F1_100, color_5CC8F1_20 and
     * color_5CC8F1_50 hold 2131034186, 2131034187 and 2131034188, so no one of them is derived
     * from another.
     */
    public static int color_5CC8F1_100 = 2131034186;
    public static int color_5CC8F1_20 = 2131034187;
    public static int color_5CC8F1_50 = 2131034188;
    public static int color_64D67A_100 = 2131034191;
    public static int color_675ECC_100 = 2131034193;
    public static int color_675ECC_50 = 2131034194;
    public static int color_68F3E4_100 = 2131034195;
    public static int color_68F3E4_20 = 2131034196;
    public static int color_68F3E4_50 = 2131034197;
    public static int color_696969_100 = 2131034198;
    public static int color_6EECE0_100 = 2131034199;
    public static int color_6EECE0_50 = 2131034200;
    public static int color_71FB9C_100 = 2131034201;
    public static int color_77C8F8_100 = 2131034202;
    public static int color_874F12_100 = 2131034204;
    public static int color_874F12_50 = 2131034205;
    public static int color_874F12_80 = 2131034206;
    public static int color_A561E1_100 = 2131034211;
    public static int color_A70077_100 = 2131034212;
    public static int color_A785FF_100 = 2131034213;
    public static int color_AB7A39_100 = 2131034214;
    public static int color_AFADAD_100 = 2131034215;
    public static int color_B1804E_100 = 2131034216;
    public static int color_B1804E_60 = 2131034217;
    public static int color_B8FDD1_100 = 2131034218;
    public static int color_C7C7C7_100 = 2131034219;
    public static int color_CBAB78_100 = 2131034220;
    public static int color_D0D0D0_100 = 2131034221;
    public static int color_D46CD8_100 = 2131034222;
    public static int color_D8D8D8_100 = 2131034223;
    public static int color_D9D9D9_10 = 2131034224;
    public static int color_DBFDFF_100 = 2131034225;
    public static int color_E1E1E1_100 = 2131034226;
    public static int color_E1F9FC_100 = 2131034227;
    public static int color_E7247A_100 = 2131034228;
    public static int color_E7247A_20 = 2131034229;
    public static int color_E7247A_50 = 2131034230;
    public static int color_E8D1A6_100 = 2131034231;
    public static int color_E8F9FF_100 = 2131034232;
    public static int color_EC652E_100 = 2131034233;
    public static int color_ECEEFF_100 = 2131034234;
    public static int color_ED4444_100 = 2131034235;
    public static int color_ED7BC4_100 = 2131034236;
    public static int color_EDFAFF_100 = 2131034237;
    public static int color_EDFFE9_100 = 2131034238;
    public static int color_EEEEEE_100 = 2131034239;
    public static int color_EF9427_100 = 2131034240;
    public static int color_F0D8F9_100 = 2131034241;
    public static int color_F17A00_100 = 2131034242;
    public static int color_F29B1B_100 = 2131034243;
    public static int color_F3F3F3_100 = 2131034244;
    public static int color_F3F3FF_100 = 2131034245;
    public static int color_F3F4F6_100 = 2131034246;
    public static int color_F47400_100 = 2131034247;
    public static int color_F47400_50 = 2131034248;
    public static int color_F4F4F4_100 = 2131034249;
    public static int color_F4F5FA_100 = 2131034250;
    public static int color_F5D79F_80 = 2131034251;
    public static int color_F5FEC2_100 = 2131034252;
    public static int color_F6F5F8_100 = 2131034253;
    public static int color_F6F6F6_100 = 2131034254;
    public static int color_F7F7F7_100 = 2131034255;
    public static int color_F8A4FB_100 = 2131034256;
    public static int color_F8F8F8_100 = 2131034257;
    public static int color_F8FDDE_100 = 2131034258;
    public static int color_F9A700_100 = 2131034259;
    public static int color_F9BF67_100 = 2131034260;
    /**
     * Sorting is by text, not by number, so color_FA75D1_10 comes before color_FA75D1_100, which
     * comes before color_FA75D1_30. Their values, 2131034261, 2131034262 and 2131034263, follow
     * that textual order.
     */
    public static int color_FA75D1_10 = 2131034261;
    public static int color_FA75D1_100 = 2131034262;
    public static int color_FA75D1_30 = 2131034263;
    public static int color_FBD479_100 = 2131034264;
    public static int color_FBD479_20 = 2131034265;
    public static int color_FBE8B3_100 = 2131034266;
    public static int color_FBFBFB_100 = 2131034267;
    public static int color_FC9356_100 = 2131034268;
    public static int color_FCA332_100 = 2131034269;
    public static int color_FCE7F7_100 = 2131034270;
    public static int color_FCF0D9_100 = 2131034271;
    public static int color_FE6512_100 = 2131034272;
    public static int color_FEF1D4_100 = 2131034274;
    public static int color_FEF6E1_100 = 2131034275;
    public static int color_FF4C33_100 = 2131034276;
    public static int color_FF56A6_100 = 2131034278;
    public static int color_FFAACF_100 = 2131034279;
    public static int color_FFAACF_50 = 2131034280;
    public static int color_FFB600_100 = 2131034281;
    public static int color_FFB81D_100 = 2131034282;
    public static int color_FFD063_100 = 2131034283;
    public static int color_FFECBA_100 = 2131034284;
    public static int color_FFEFF9_100 = 2131034285;
    public static int color_FFF5DF_100 = 2131034286;
    public static int color_FFF6E0_100 = 2131034287;
    public static int color_FFF9C6_100 = 2131034288;
    public static int color_FFF9EB_100 = 2131034289;
    public static int color_FFFDF1_100 = 2131034290;
    /**
     * The color_black_ group holds fourteen fields whose values climb by one each step, from
     * 2131034295 to 2131034308. Because the values are packed together, putting a new entry in the
     * middle of this group while keeping the ascending order would change every later value.
     */
    public static int color_black_02 = 2131034295;
    public static int color_black_03 = 2131034296;
    public static int color_black_05 = 2131034297;
    public static int color_black_10 = 2131034298;
    public static int color_black_100 = 2131034299;
    public static int color_black_16 = 2131034300;
    public static int color_black_20 = 2131034301;
    public static int color_black_30 = 2131034302;
    public static int color_black_40 = 2131034303;
    public static int color_black_50 = 2131034304;
    public static int color_black_60 = 2131034305;
    public static int color_black_65 = 2131034306;
    public static int color_black_70 = 2131034307;
    public static int color_black_80 = 2131034308;
    public static int color_mine_female = 2131034340;
    public static int color_mine_male = 2131034341;
    /**
     * The color_white_ fields take the values 2131034343 to 2131034347, one step apart, and are
     * ordered 10, 100, 20, 60, 80 by the same text sorting.
     */
    public static int color_white_10 = 2131034343;
    public static int color_white_100 = 2131034344;
    public static int color_white_20 = 2131034345;
    public static int color_white_60 = 2131034346;
    public static int color_white_80 = 2131034347;
    /**
     * The last five fields jump to values near 2131035061, far above the color_ entries, yet they
     * keep the ascending order and end with white at 2131035081.
     */
    public static int purple_200 = 2131035061;
    public static int teal_200 = 2131035075;
    public static int teal_700 = 2131035076;
    public static int transparent = 2131035080;
    public static int white = 2131035081;
}
