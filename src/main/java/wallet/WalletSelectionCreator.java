package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 * Rebuilds a WalletSelection from the ids that WalletSelection.writeToParcel writes: 2, 4, 5, 6, 7
 * and 8.
 */
public final class WalletSelectionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Unlike LoyaltyDetailsCreator, lists start null here, so an absent id 2 or 6 yields a
        // null list rather than an empty one.
        ArrayList categoryIds = null;
        String title = null;
        String description = null;
        ArrayList exclusionIds = null;
        boolean enabled = false;
        String reference = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2: {
                    categoryIds = ParcelReader.readIntegerList(header, parcel);
                    break;
                }
                case 4: {
                    title = ParcelReader.readString(header, parcel);
                    break;
                }
                case 5: {
                    description = ParcelReader.readString(header, parcel);
                    break;
                }
                case 6: {
                    exclusionIds = ParcelReader.readIntegerList(header, parcel);
                    break;
                }
                // enabled stays false when id 7 is absent, the same as a sent 0.
                case 7: {
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                }
                case 8: {
                    reference = ParcelReader.readString(header, parcel);
                    break;
                }
                default: {
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        WalletSelection selection = new WalletSelection();
        selection.categoryIds = categoryIds;
        selection.title = title;
        selection.description = description;
        selection.exclusionIds = exclusionIds;
        selection.enabled = enabled;
        selection.reference = reference;
        return selection;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletSelection[size];
    }
}
