/*
 * Turns a safe-parcel object back into a StringListHolder, keeping field 1 as the list of names
 * and skipping every other field id.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringListCreator implements Parcelable.Creator<StringListHolder> {

    @Override
    public final StringListHolder createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> names = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Only field 1 is read; when it is absent, names stays null rather than becoming an
            // empty list.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                names = SafeParcelReader.createStringList(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The int constructor leaves names unset, so the value read above is assigned afterwards.
        final StringListHolder stringListHolder = new StringListHolder(0);
        stringListHolder.names = names;
        return stringListHolder;
    }

    @Override
    public final StringListHolder[] newArray(int size) {
        return new StringListHolder[size];
    }
}
