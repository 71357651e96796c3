package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Used to describe a key / value pair.
 *
 */
public final class ValueLabel extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<ValueLabel> CREATOR = new ValueLabelCreator();

    public String key;
    public String value;

    public ValueLabel() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        // Key is field 2 and value is field 3. The same layout is read for
        // CommonWalletObjectCreator fields 18 and 20, and written for WalletDetails fields 5 and
        // 6.
        int bodyEndPos = ParcelWriter.beginVariableHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, this.key, false);
        ParcelWriter.writeString(dest, 3, this.value, false);
        ParcelWriter.finishVariableHeader(bodyEndPos, dest);
    }

    public ValueLabel(int i) {
    }
}
