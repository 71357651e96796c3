/*
 * Immutable ListUpdate that records removing itemCount entries starting at positionStart. Equality
 * and hashing use both fields, so two deletes of the same range compare equal.
 */
package com.zoho.desk.platform.sdk.util;

public final class DeleteUpdate extends ListUpdate {

    public final int positionStart;

    public final int itemCount;

    public DeleteUpdate(int positionStart, int itemCount) {
        super(0);
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteUpdate)) {
            return false;
        }
        DeleteUpdate deleteUpdate = (DeleteUpdate) obj;
        // Both fields must match. Because the class is final, instanceof admits only DeleteUpdate
        // itself.
        return this.positionStart == deleteUpdate.positionStart && this.itemCount == deleteUpdate.itemCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so positionStart 2 with itemCount 3 hashes
        // to 2*31+3 = 65.
        return Integer.hashCode(this.itemCount) + (Integer.hashCode(this.positionStart) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Delete(positionStart=");
        sb.append(this.positionStart);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(')');
        return sb.toString();
    }
}
