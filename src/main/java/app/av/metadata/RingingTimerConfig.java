/*
 * Immutable pair of long timer values compared by value: equals matches both fields exactly, and
 * hashCode mixes both, so equal configs always hash alike.
 */
package app.av.metadata;

/**
 * Holds the ringing value of a direct call and the timeout of a missed call.
 */
public final class RingingTimerConfig {
    public final long directCallRingingValue;
    public final long missedCallTimeout;

    public RingingTimerConfig(long j, long j2) {
        this.directCallRingingValue = j;
        this.missedCallTimeout = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof RingingTimerConfig)) {
            return false;
        }
        RingingTimerConfig ringingTimerConfig = (RingingTimerConfig) obj;
        return this.directCallRingingValue == ringingTimerConfig.directCallRingingValue && this.missedCallTimeout == ringingTimerConfig.missedCallTimeout;
    }

    public final int hashCode() {
        // Works out to 31 * hash(directCallRingingValue) + hash(missedCallTimeout); for values 1
        // and 2 that is 31 * 1 + 2 = 33, since Long.hashCode of a small non-negative long is the
        // value itself.
        return Long.hashCode(this.missedCallTimeout) + (Long.hashCode(this.directCallRingingValue) * 31);
    }

    public final String toString() {
        return new StringBuilder("RingingTimerConfig(directCallRingingValue=").append(this.directCallRingingValue)
                .append(", missedCallTimeout=").append(this.missedCallTimeout).append(')').toString();
    }
}
