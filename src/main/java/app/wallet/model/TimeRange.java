package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Represents a period in time.
 *
 */
public final class TimeRange extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<TimeRange> CREATOR = new TimeRangeCreator();


    public long startMillis;
    public long endMillis;

    public TimeRange() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        // Both bounds are 8-byte longs under ids 2 and 3. An absent bound reads back as 0, and
        // nothing here compares start with end.
        int dataPos = ParcelWriter.beginVariableHeader(20293, dest);
        long startMillis = this.startMillis;
        ParcelWriter.writeSmallHeader(dest, 2, 8);
        dest.writeLong(startMillis);
        long endMillis = this.endMillis;
        ParcelWriter.writeSmallHeader(dest, 3, 8);
        dest.writeLong(endMillis);
        ParcelWriter.finishVariableHeader(dataPos, dest);
    }

    /**
     * Used by TimeRangeCreator, which sets both bounds after construction.
     */
    public TimeRange(int i) {
    }
}
