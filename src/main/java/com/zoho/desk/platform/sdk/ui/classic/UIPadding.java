/*
 * Mutable padding in start, top, end, bottom order, with value equality and a readable text form;
 * the no-argument constructor sets every side to zero.
 */
package com.zoho.desk.platform.sdk.ui.classic;

public final class UIPadding {
    
    /**
     * These fields are mutable and feed equals and hashCode, so an instance must not change while
     * it is a key in a hash-based collection.
     */
    public int start;
    public int top;
    public int end;
    public int bottom;
    
    public UIPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
    
    public UIPadding() {
        this(0, 0, 0, 0);
    }
    
    @Override
    public boolean equals(Object obj) {
        UIPadding other = obj instanceof UIPadding ? (UIPadding) obj : null;
        return other != null && start == other.start && end == other.end && top == other.top && bottom == other.bottom;
    }
    
    @Override
    public int hashCode() {
        // Example: (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((start * 31 + top) * 31 + end) * 31 + bottom;
    }
    
    @Override
    public String toString() {
        // Produces, for example, ZPlatformUIPadding(start = 1, top = 2, end = 3, bottom = 4).
        return new StringBuilder()
                .append("ZPlatformUIPadding")
                .append("(")
                .append("start")
                .append(" = ")
                .append(start)
                .append(", ")
                .append("top")
                .append(" = ")
                .append(top)
                .append(", ")
                .append("end")
                .append(" = ")
                .append(end)
                .append(", ")
                .append("bottom")
                .append(" = ")
                .append(bottom)
                .append(")")
                .toString();
    }
}
