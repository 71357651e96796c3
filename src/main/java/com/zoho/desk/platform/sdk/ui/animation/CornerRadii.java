/*
 * Immutable value holding four corner radii in clockwise order from top left, with value equality,
 * a hash that agrees with it, and a readable text form. The one-argument constructor gives all
 * four corners the same radius, and isZero reports when no corner is rounded.
 */
package com.zoho.desk.platform.sdk.ui.animation;

public final class CornerRadii {
    
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;
    
    public CornerRadii(float radius) {
        this(radius, radius, radius, radius);
    }
    
    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
    
    public boolean isZero() {
        return topLeft == 0f && topRight == 0f && bottomRight == 0f && bottomLeft == 0f;
    }
    
    @Override
    public boolean equals(Object obj) {
        CornerRadii other = obj instanceof CornerRadii ? (CornerRadii) obj : null;
        // Plain float comparison treats 0f and -0f as equal but never matches a NaN radius, so an
        // instance holding NaN is not equal even to itself.
        return other != null && topLeft == other.topLeft && topRight == other.topRight && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }
    
    @Override
    public int hashCode() {
        return ((hash(topLeft) * 31 + hash(topRight)) * 31 + hash(bottomRight)) * 31 + hash(bottomLeft);
    }
    
    private static int hash(float value) {
        // 0f and -0f compare equal, so both give the same hash.
        return value == 0f ? 0 : Float.floatToIntBits(value);
    }
    
    @Override
    public String toString() {
        // For example, CornerRadii(4f) prints as ZPlatformCornerRadii(topLeft=4.0, topRight=4.0,
        // bottomRight=4.0, bottomLeft=4.0).
        return new StringBuilder()
                .append("ZPlatformCornerRadii")
                .append('(')
                .append("topLeft=")
                .append(topLeft)
                .append(", ")
                .append("topRight=")
                .append(topRight)
                .append(", ")
                .append("bottomRight=")
                .append(bottomRight)
                .append(", ")
                .append("bottomLeft=")
                .append(bottomLeft)
                .append(')')
                .toString();
    }
}
