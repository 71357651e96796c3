/*
 * Immutable ListUpdate that marks itemCount entries from positionStart as changed. Equality and
 * hashing use both fields; note that toString uses the prefix "Update(" rather than the class
 * name.
 */
package com.zoho.desk.platform.sdk.util;

public final class UpdateRange extends ListUpdate {

    public final int positionStart;

    public final int itemCount;

    public UpdateRange(int positionStart, int itemCount) {
        super(0);
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRange)) {
            return false;
        }
        UpdateRange updateRange = (UpdateRange) obj;
        // Both fields must match, and an UpdateRange never equals an InsertUpdate or DeleteUpdate
        // with the same numbers.
        return this.positionStart == updateRange.positionStart && this.itemCount == updateRange.itemCount;
    }

    @Override
    public final int hashCode() {
        // positionStart 3 with itemCount 2 hashes to 3*31+2 = 95.
        return Integer.hashCode(this.itemCount) + (Integer.hashCode(this.positionStart) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Update(positionStart=");
        sb.append(this.positionStart);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(')');
        return sb.toString();
    }
}
