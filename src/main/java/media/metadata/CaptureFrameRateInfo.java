/*
 * Immutable metadata entry that pairs a capture frame rate with an SVC temporal layer count. It
 * provides value-based equality, hashing and a text form. Equality compares both fields and
 * requires exactly this class, not a subclass.
 */
package media.metadata;

import com.google.common.primitives.Floats;

import mediacommon.MetadataList;

public final class CaptureFrameRateInfo implements MetadataList.Entry {

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public CaptureFrameRateInfo(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CaptureFrameRateInfo.class != obj.getClass( )) {
            return false;
        }
        CaptureFrameRateInfo captureFrameRateInfo = (CaptureFrameRateInfo) obj;
        return this.captureFrameRate == captureFrameRateInfo.captureFrameRate
                && this.svcTemporalLayerCount == captureFrameRateInfo.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // 527 is 17*31, so the result is 31*(31*17 + hash(rate)) + layers. For example, a rate
        // hash h with 2 layers gives (h+527)*31+2.
        return ((Floats.hashCode(this.captureFrameRate) + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
