/*
 * Wraps a list of strings, written as safe-parcel field 1 and read back by StringListCreator.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringListHolder extends AbstractSafeParcelable {

    public StringListHolder() {
    }

    public ArrayList<String> names;

    @RecentlyNonNull
    public static final Parcelable.Creator<StringListHolder> CREATOR = new StringListCreator();
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null list is omitted, and the creator then returns a
        // holder whose names is null; an empty list is still written and comes back empty.
        SafeParcelWriter.writeStringList(out, 1, names, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public StringListHolder(int i) {
    }
}
