/*
 * Holds a start time and an end time in milliseconds, written as long fields 2 and 3 inside an
 * object header. TimeRangeCreator reads both back into the same fields.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Represents a period in time.
 *
 */
public final class TimeRange extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<TimeRange> CREATOR = new TimeRangeCreator();


    public long startMillis;
    public long endMillis;

    public TimeRange() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        long startMillis = this.startMillis;
        // Longs are always written, so a value of 0 round-trips as 0 rather than as an absent
        // field.
        SafeParcelWriter.writeLong(dest, 2, startMillis);
        long endMillis = this.endMillis;
        SafeParcelWriter.writeLong(dest, 3, endMillis);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    /**
     * Used by TimeRangeCreator. Both times stay 0 until it sets them.
     */
    public TimeRange(int i) {
    }
}
