/*
 * Holds an index, title, score, note, timestamp and priority, written as fields 2 to 7 in that
 * order. ValueRecordCreator reads the same ids back. The no-argument constructor marks index,
 * score and priority as unset with -1.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Holds an index, a title, a score, a note, a timestamp and a priority.
 *
 */
public final class ValueRecord extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ValueRecord> CREATOR = new ValueRecordCreator();

    public int index;
    public String title;
    public double score;
    public String note;
    public long timestamp;
    public int priority;

    public ValueRecord() {
        priority = -1;
        index = -1;
        score = -1.0;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        // Numeric fields are always written, so -1 markers and zeros survive a round trip. A null
        // title or note is omitted and reads back as null.
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        int j = this.index;
        SafeParcelWriter.writeInt(dest, 2, j);
        SafeParcelWriter.writeString(dest, 3, this.title, false);
        double score = this.score;
        SafeParcelWriter.writeDouble(dest, 4, score);
        SafeParcelWriter.writeString(dest, 5, this.note, false);
        long timeStamp = this.timestamp;
        SafeParcelWriter.writeLong(dest, 6, timeStamp);
        int j2 = this.priority;
        SafeParcelWriter.writeInt(dest, 7, j2);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Leaves every field at its default; the creator fills them in
    public ValueRecord(int i) {
    }
}
