/*
 * ListUpdate that names a position to select, along with a smoothScroll flag. Two selections are
 * equal only when both the position and the flag match.
 */
package com.zoho.desk.platform.sdk.util;

public final class SelectPosition extends ListUpdate {

    public final int position;

    public final boolean smoothScroll;

    public SelectPosition(int position, boolean smoothScroll) {
        super(0);
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPosition)) {
            return false;
        }
        SelectPosition selectPosition = (SelectPosition) obj;
        return this.position == selectPosition.position && this.smoothScroll == selectPosition.smoothScroll;
    }

    @Override
    public final int hashCode() {
        // The hash is position times 31, plus 1 when smoothScroll is true. Position 4 gives 125
        // with the flag set and 124 without it.
        int hashCode = Integer.hashCode(this.position) * 31;
        boolean smooth = this.smoothScroll;
        if (smooth) {
            return hashCode + 1;
        }
        return hashCode + (smooth ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as "Select(position=4, smoothScroll=true)".
        StringBuilder sb = new StringBuilder("Select(position=");
        sb.append(this.position);
        sb.append(", smoothScroll=");
        sb.append(this.smoothScroll);
        sb.append(')');
        return sb.toString();
    }
}
