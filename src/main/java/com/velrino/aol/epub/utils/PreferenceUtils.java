/*
 * Builds key strings for each document by joining the document name with a fixed suffix and
 * numbers, so each book keeps its own saved page, font size and page count.
 */
package com.velrino.aol.epub.utils;

public class PreferenceUtils {
    private static final String PAGE_SUFFIX = "_page_";
    private static final String FONT_SIZE_SUFFIX = "_font_size";
    private static final String PAGE_COUNT_SUFFIX = "_page_count_";

    public static String getPageKey(String docName, int currentOrientation) {
        return docName + PAGE_SUFFIX + currentOrientation;
    }

    public static String getFontSizeKey(String docName) {
        return docName + FONT_SIZE_SUFFIX;
    }

    /**
     * The orientation and font size are also part of the key, so getPageCountKey("book", 1, 18)
     * gives "book_page_count_1_18".
     */
    public static String getPageCountKey(String docName, int currentOrientation, int fontSize) {
        return docName + PAGE_COUNT_SUFFIX + currentOrientation + "_" + fontSize;
    }
}
