/*
 * Decodes a ChoiceInfo from a parcel: name under id 2, details under id 3 and an int type under id
 * 4, skipping any other id. The object is built with the int constructor after
 * ParcelReader.checkEnd.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class WalletItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        // type stays 0 when id 4 is absent, so a missing type cannot be told apart from a stored
        // 0.
        int type = 0;
        String details = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2: {
                    name = ParcelReader.readString(header, parcel);
                    break;
                }
                case 3: {
                    details = ParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    type = ParcelReader.readInt(header, parcel);
                    break;
                }
                default: {
                    // Skipping keeps the loop going when the parcel carries an id this reader has
                    // no case for.
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        ChoiceInfo choiceInfo = new ChoiceInfo(0);
        choiceInfo.name = name;
        choiceInfo.details = details;
        choiceInfo.type = type;
        return choiceInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ChoiceInfo array of the requested size with null slots.
        return new ChoiceInfo[size];
    }
}
