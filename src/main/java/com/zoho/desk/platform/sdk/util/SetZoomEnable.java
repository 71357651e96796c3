/*
 * ViewEvent, not a ListUpdate, that carries one isZoomEnable flag. Equality compares only that
 * flag.
 */
package com.zoho.desk.platform.sdk.util;

public final class SetZoomEnable extends ViewEvent {

    public final boolean isZoomEnable;

    public SetZoomEnable(boolean isZoomEnable) {
        super(0);
        this.isZoomEnable = isZoomEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetZoomEnable) && this.isZoomEnable == ((SetZoomEnable) obj).isZoomEnable;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal events share a hash.
        boolean zoomEnable = this.isZoomEnable;
        if (zoomEnable) {
            return 1;
        }
        return zoomEnable ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetZoomEnable(isZoomEnable=");
        sb.append(this.isZoomEnable);
        sb.append(')');
        return sb.toString();
    }
}
