/*
 * Orders segments of the library's SlowMotionData type, not the class of the same name in this
 * package, so any other argument type fails with ClassCastException. ComparisonChain stops at the
 * first non-zero comparison, so later fields only break ties.
 */
package media.metadata;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

// Compares by start time, by end time, and finally by speed divisor.
public final class SegmentStartComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SlowMotionData.Segment firstSegment = (SlowMotionData.Segment) first;
        SlowMotionData.Segment secondSegment = (SlowMotionData.Segment) second;
        return ComparisonChain.start()
                .compare(firstSegment.startTimeMs, secondSegment.startTimeMs)
                .compare(firstSegment.endTimeMs, secondSegment.endTimeMs)
                .compare(firstSegment.speedDivisor, secondSegment.speedDivisor)
                .result();
    }
}
