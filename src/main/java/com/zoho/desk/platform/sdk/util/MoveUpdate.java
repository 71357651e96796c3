/*
 * Immutable ListUpdate that records one entry moving from fromPosition to toPosition. Equality and
 * hashing depend on both positions.
 */
package com.zoho.desk.platform.sdk.util;

public final class MoveUpdate extends ListUpdate {

    public final int fromPosition;

    public final int toPosition;

    public MoveUpdate(int fromPosition, int toPosition) {
        super(0);
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveUpdate)) {
            return false;
        }
        MoveUpdate moveUpdate = (MoveUpdate) obj;
        // Order matters: a move from 1 to 5 is not equal to a move from 5 to 1.
        return this.fromPosition == moveUpdate.fromPosition && this.toPosition == moveUpdate.toPosition;
    }

    @Override
    public final int hashCode() {
        // fromPosition 1 and toPosition 5 hash to 1*31+5 = 36, while the reverse move hashes to
        // 5*31+1 = 156.
        return Integer.hashCode(this.toPosition) + (Integer.hashCode(this.fromPosition) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Move(fromPosition=");
        sb.append(this.fromPosition);
        sb.append(", toPosition=");
        sb.append(this.toPosition);
        sb.append(')');
        return sb.toString();
    }
}
