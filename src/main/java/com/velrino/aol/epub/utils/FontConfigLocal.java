/*
 * Relative paths to Noto Sans font files, with one regular and one bold file for each script, kept
 * in public static fields. A name ending in N points at the Regular file and one ending in B at
 * the Bold file. The fields are not final, so any code can reassign a path at runtime.
 */
package com.velrino.aol.epub.utils;

public class FontConfigLocal {

    /**
     * The Chinese pair points at .ttc collection files, and every other entry is a single .ttf
     * font.
     */
    public static String CHINESEN = "fonts/NotoSansCJK-Regular.ttc";
    public static String CHINESEB = "fonts/NotoSansCJK-Bold.ttc";

    public static String ASAMESSN = "fonts/NotoSansBengali-Regular.ttf";
    public static String ASAMESSB = "fonts/NotoSansBengali-Bold.ttf";

    public static String GUJARATIN = "fonts/NotoSansGujarati-Regular.ttf";
    public static String GUJARATIB = "fonts/NotoSansGujarati-Bold.ttf";

    public static String ODIAN = "fonts/NotoSansOriya-Regular.ttf";
    public static String ODIAB = "fonts/NotoSansOriya-Bold.ttf";

    public static String PUNJABIN = "fonts/NotoSansGurmukhi-Regular.ttf";
    public static String PUNJABIB = "fonts/NotoSansGurmukhi-Bold.ttf";

    public static String JAPANESEB = "fonts/NotoSansJP-Bold.ttf";
    public static String JAPANESEN = "fonts/NotoSansJP-Regular.ttf";

    public static String TELUGUB = "fonts/NotoSansTelugu-Bold.ttf";
    public static String TELUGUN = "fonts/NotoSansTelugu-Regular.ttf";

    public static String MALAYALAMB = "fonts/NotoSansMalayalam-Bold.ttf";
    public static String MALAYALAMN = "fonts/NotoSansMalayalam-Regular.ttf";
}
