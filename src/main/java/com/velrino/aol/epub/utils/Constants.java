/*
 * Shared string constants for the epub code: two colour names, key names for text colour, font
 * colour, night mode and book language, and a certificate value.
 */
package com.velrino.aol.epub.utils;

public class Constants {
    public static final String EPUB_CERTIFICATE = "YOUR_EPUB_CERTIFICATE";
    public static final String COLOR_WHITE = "white";
    public static final String COLOR_BLACk = "black";
    public static final String TEXT_COLOR = "text_color";

    public static final String FONT_COLOR="font_color";

    public static final String NIGHT_MODE="night_mode";

    public static final String BOOK_LANG = "book_lang";
}
