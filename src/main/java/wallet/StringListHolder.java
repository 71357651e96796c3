package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import java.util.ArrayList;

import parceling.BaseParcelable;

/**
 * Wraps a string list under field id 1, the id StringListCreator reads. Both constructors leave
 * names null until it is set.
 */
public final class StringListHolder extends BaseParcelable {

    public StringListHolder() {
    }

    public ArrayList<String> names;

    @RecentlyNonNull
    public static final Parcelable.Creator<StringListHolder> CREATOR = new StringListCreator();
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int beginObjectHeader = ParcelWriter.beginVariableHeader(20293, out);
        ParcelWriter.writeStringList(out, 1, names);
        ParcelWriter.finishVariableHeader(beginObjectHeader, out);
    }

    public StringListHolder(int i) {
    }
}
