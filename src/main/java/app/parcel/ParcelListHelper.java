/*
 * Reads one object from the Parcel with the Creator, appends it to the list and returns count plus
 * delta, so 4 and 1 give 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelListHelper {
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int count, int delta) {
        Object created = creator.createFromParcel(parcel);
        list.add(created);
        return count + delta;
    }
}
