package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Holds an index, a title, a score, a note, a timestamp and a priority.
 *
 */
public final class ValueRecord extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<ValueRecord> CREATOR = new ValueRecordCreator();

    public int index;
    public String title;
    public double score;
    public String note;
    public long timestamp;
    public int priority;

    /**
     * Marks index, priority and score as unset with -1. The creator does not use this constructor,
     * so an absent index reads back as 0 and an absent score as 0.0; only priority falls back to
     * -1.
     */
    public ValueRecord() {
        priority = -1;
        index = -1;
        score = -1.0;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        int dataPos = ParcelWriter.beginVariableHeader(20293, dest);
        int j = this.index;
        // Each fixed-size field gets a small header whose size matches the value written next: 4
        // for an int, 8 for a double or long. Ids 2 to 7 must match ValueRecordCreator.
        ParcelWriter.writeSmallHeader(dest, 2, 4);
        dest.writeInt(j);
        ParcelWriter.writeString(dest, 3, this.title, false);
        double score = this.score;
        ParcelWriter.writeSmallHeader(dest, 4, 8);
        dest.writeDouble(score);
        ParcelWriter.writeString(dest, 5, this.note, false);
        long timeStamp = this.timestamp;
        ParcelWriter.writeSmallHeader(dest, 6, 8);
        dest.writeLong(timeStamp);
        int j2 = this.priority;
        ParcelWriter.writeSmallHeader(dest, 7, 4);
        dest.writeInt(j2);
        ParcelWriter.finishVariableHeader(dataPos, dest);
    }

    // Leaves every field at its default; the creator fills them in
    public ValueRecord(int i) {
    }
}
