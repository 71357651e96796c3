package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Representing a key value pair.
 *
 */
public final class NamedValue extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<NamedValue> CREATOR = new NamedValueCreator();

    public String key;
    public String value;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Key is field 2 and value is field 3. These ids must match NamedValueCreator, which skips
        // every other id.
        int dataPos = ParcelWriter.beginVariableHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, this.key, false);
        ParcelWriter.writeString(dest, 3, this.value, false);
        ParcelWriter.finishVariableHeader(dataPos, dest);
    }
}
