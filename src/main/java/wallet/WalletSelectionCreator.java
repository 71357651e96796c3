/*
 * Rebuilds a WalletSelection from the layout that WalletSelection.writeToParcel emits, using
 * SafeParcelReader. Each field's id picks a reader, and ids without a case, id 3 among them, are
 * skipped. The collected locals are copied onto a new instance once ensureAtEnd has checked the
 * read position.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletSelectionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Unlike in LoyaltyDetailsCreator, the lists start null here. A list the writer omitted
        // because it was null stays null, while a written empty list comes back empty.
        ArrayList categoryIds = null;
        String title = null;
        String description = null;
        ArrayList exclusionIds = null;
        boolean enabled = false;
        String reference = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    // A repeated id 2 replaces the earlier list rather than merging with it.
                    categoryIds = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                }
                case 4: {
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    exclusionIds = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                }
                case 7: {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    reference = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Rejects a read that did not stop exactly at end before any selection is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The default constructor sets nothing, so each field takes its value from the locals
        // below.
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
        // Returns a WalletSelection array with null slots.
        return new WalletSelection[size];
    }
}
