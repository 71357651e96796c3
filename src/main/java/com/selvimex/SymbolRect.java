/*
 * A RectF that bounds one symbol and also keeps the symbol's Unicode code point and its UTF-16
 * chars.
 */
package com.selvimex;

import android.graphics.RectF;

public class SymbolRect extends RectF {
    private int codePoint;
    private char[] chars;

    public SymbolRect(float left, float top, float right, float bottom, int codePoint) {
        super(left, top, right, bottom);
        this.codePoint = codePoint;
        // toChars returns one char for a code point up to U+FFFF and two chars (a surrogate pair)
        // above it, for example 0x1F600.
        this.chars = Character.toChars(codePoint);
    }

    /*
     * Returns UTF-16 chars of a symbol code
     */
    public char[] getChars() {return chars;}

    public int getCodePoint() {return this.codePoint;}
}
