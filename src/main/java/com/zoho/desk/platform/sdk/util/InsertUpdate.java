/*
 * Immutable ListUpdate that records adding itemCount entries at positionStart. Two inserts with
 * the same start and count are equal and hash alike.
 */
package com.zoho.desk.platform.sdk.util;

public final class InsertUpdate extends ListUpdate {

    public final int positionStart;

    public final int itemCount;

    public InsertUpdate(int positionStart, int itemCount) {
        super(0);
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertUpdate)) {
            return false;
        }
        InsertUpdate insertUpdate = (InsertUpdate) obj;
        // Both fields are compared; an insert never equals a delete over the same range because
        // the type check fails first.
        return this.positionStart == insertUpdate.positionStart && this.itemCount == insertUpdate.itemCount;
    }

    @Override
    public final int hashCode() {
        // positionStart 0 with itemCount 4 hashes to 0*31+4 = 4, and toString gives
        // "Insert(positionStart=0, itemCount=4)".
        return Integer.hashCode(this.itemCount) + (Integer.hashCode(this.positionStart) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insert(positionStart=");
        sb.append(this.positionStart);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(')');
        return sb.toString();
    }
}
