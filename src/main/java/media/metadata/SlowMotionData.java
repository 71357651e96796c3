/*
 * Metadata entry that holds an ordered list of slow-motion segments, each a start and end time in
 * milliseconds plus a speed divisor. Building a segment rejects empty or reversed intervals. The
 * list constructor rejects any segment that starts before the previous one ends, so a valid list
 * is time-sorted and non-overlapping. Equality and hashing delegate to the list and then to each
 * segment's three fields.
 */
package media.metadata;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import mediacommon.MetadataList;

public final class SlowMotionData implements MetadataList.Entry {
    /**
     * This is the caller's list object itself. The overlap check runs only once, in the
     * constructor, so later changes to the list are not rechecked.
     */
    public final ArrayList<Segment> segments;

    public static final class Segment {
        public final long endTimeMs;
        public final int speedDivisor;
        public final long startTimeMs;

        public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
            // Start must be strictly before end, so a zero-length segment such as 5..5 fails the
            // condition passed to checkArgument.
            Preconditions.checkArgument(startTimeMs < endTimeMs);
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.speedDivisor = speedDivisor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                Class<?> cls2 = obj.getClass( );
                if (Segment.class == cls2) {
                    Segment segment = (Segment) obj;
                    if (this.startTimeMs != segment.startTimeMs || this.endTimeMs != segment.endTimeMs || this.speedDivisor != segment.speedDivisor) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Objects.hash over the same three fields that equals compares keeps the hash
            // consistent with equality.
            return Objects.hash(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
        }

        @Override
        public final String toString() {
            // Static read kept for its side effect; the value is unused.
            Locale locale = Locale.US;
            return SummaryDialogLauncher.appendAndBuild(
                    new StringBuilder("Segment: startTimeMs=").append(this.startTimeMs).append(", endTimeMs="),
                    this.endTimeMs, ", speedDivisor=", this.speedDivisor);
        }
    }

    public SlowMotionData(ArrayList<Segment> segments) {
        this.segments = segments;
        // Segments must not overlap: each one has to start at or after the previous one's end.
        boolean overlapping = false;
        if (!segments.isEmpty( )) {
            // Only adjacent pairs are compared. For segments 0..10, 10..20 and 15..30, the second
            // passes because 10 is not below 10, and the third fails because 15 < 20.
            long previousEndTimeMs = segments.get(0).endTimeMs;
            int index = 1;
            while (true) {
                if (index >= segments.size( )) {
                    break;
                } else if (segments.get(index).startTimeMs < previousEndTimeMs) {
                    overlapping = true;
                    break;
                } else {
                    previousEndTimeMs = segments.get(index).endTimeMs;
                    index++;
                }
            }
        }
        // An empty or single-segment list skips the loop and always passes. An overlap throws
        // IllegalArgumentException, so no instance is returned.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls2 = obj.getClass( );
            if (SlowMotionData.class == cls2) {
                // List equality compares segments pairwise in order, so the same segments in a
                // different order are not equal.
                return this.segments.equals(((SlowMotionData) obj).segments);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode( );
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
