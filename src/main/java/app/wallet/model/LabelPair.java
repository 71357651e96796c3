package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Representing a key value pair where the values are StringS.
 *
 */
public final class LabelPair extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabelPair> CREATOR = new LabelPairCreator();

    public String label;
    public String text;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        // Label is field 2 and text is field 3. LabelPairCreator reads them back by the same ids
        // and skips any other.
        int dataPos = ParcelWriter.beginVariableHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, this.label, false);
        ParcelWriter.writeString(dest, 3, this.text, false);
        ParcelWriter.finishVariableHeader(dataPos, dest);
    }
}
