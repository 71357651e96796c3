/*
 * A plain holder for one font size value, accessed through its getter and setter.
 */
package com.velrino.aol.roomdb.ebook.book_download;

public class ModelGetFontSize {
    private int FontSize;

    public int getFontSize() {
        return FontSize;
    }

    public void setFontSize(int fontSize) {
        FontSize = fontSize;
    }
}
