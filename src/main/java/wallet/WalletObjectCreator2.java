/*
 * Reads a WalletObjectWrapper from a safe-parcel object with parceling.ParcelReader. Field 1 is an
 * int, fields 2 and 3 are strings, and field 4 is a CommonWalletObject decoded by its own CREATOR;
 * other fields are skipped. The values go to the WalletObjectWrapper constructor once the end is
 * checked.
 */
package wallet;

import android.os.Parcel;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parceling.ParcelReader;

public final class WalletObjectCreator2 implements android.os.Parcelable.Creator {

    @Override
    public final WalletObjectWrapper createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int mVersionCode = 0;
        String dataString = null;
        String extraString = null;
        CommonWalletObject commonWalletObject = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header survive the char cast, so 0x00080001 is handled
            // as field 1.
            switch ((char) header) {
                case 1:
                    mVersionCode = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    dataString = ParcelReader.createString(header, parcel);
                    break;
                case 3:
                    extraString = ParcelReader.createString(header, parcel);
                    break;
                case 4:
                    commonWalletObject = ParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        // Absent fields reach the constructor as 0 or null.
        return new WalletObjectWrapper(mVersionCode, dataString, extraString, commonWalletObject);
    }

    @Override
    public final WalletObjectWrapper[] newArray(int size) {
        return new WalletObjectWrapper[size];
    }
}
