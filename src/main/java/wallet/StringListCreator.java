package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 * Reads StringListHolder, whose only field is id 1; all other ids are skipped. Without field 1,
 * names stays null.
 */
public final class StringListCreator implements Parcelable.Creator<StringListHolder> {

    @Override
    public final StringListHolder createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> names = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                names = ParcelReader.createStringList(header, parcel);
            }
        }
        // Fails unless reading stopped exactly at the object end.
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        final StringListHolder stringListHolder = new StringListHolder(0);
        stringListHolder.names = names;
        return stringListHolder;
    }

    @Override
    public final StringListHolder[] newArray(int size) {
        return new StringListHolder[size];
    }
}
