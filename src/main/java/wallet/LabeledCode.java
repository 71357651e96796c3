package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.BaseParcelable;

/**
 * Parcelable pair of an int code and a label. Field ids 2 and 3 here must match the ids
 * LabeledCodeCreator reads.
 */
public final class LabeledCode extends BaseParcelable {

    public LabeledCode() {}

    public int code;

    public String label;

    @RecentlyNonNull
    public static final Parcelable.Creator<LabeledCode> CREATOR = new LabeledCodeCreator();

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        final int beginObjectHeader = ParcelWriter.beginVariableHeader(20293, out);
        final int code = this.code;

        // The 4 is the byte length of the single int written next.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(code);

        ParcelWriter.writeString(out, 3, label, false);
        ParcelWriter.finishVariableHeader(beginObjectHeader, out);
    }

    public LabeledCode(int i) {}
}
