/*
 * Decodes a PassInfo from a parcel. It reads a nested CommonWalletObject under id 2; number, pin,
 * identifier, currency code and event number strings; and two longs under ids 6 and 8. Values are
 * gathered in locals during the field loop. They are copied onto a PassInfo made with its int
 * constructor once ParcelReader.checkEnd has run.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parceling.ParcelReader;

public final class WalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        CommonWalletObject walletObject = null;
        String number = null;
        String pin = null;
        String identifier = null;
        // Both longs default to 0 when their ids are missing, the same as a stored 0.
        long balance = 0;
        long balanceTime = 0;
        String currencyCode = null;
        String eventNumber = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2: {
                    walletObject = ParcelReader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
                    break;
                }
                case 3: {
                    number = ParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    pin = ParcelReader.readString(header, parcel);
                    break;
                }
                case 5: {
                    identifier = ParcelReader.readString(header, parcel);
                    break;
                }
                case 6: {
                    balance = ParcelReader.readLong(header, parcel);
                    break;
                }
                // The ids do not follow the local order: currencyCode is id 7 and balanceTime is
                // id 8, so a matching writer must follow the ids, not the declaration order.
                case 7: {
                    currencyCode = ParcelReader.readString(header, parcel);
                    break;
                }
                case 8: {
                    balanceTime = ParcelReader.readLong(header, parcel);
                    break;
                }
                case 9: {
                    eventNumber = ParcelReader.readString(header, parcel);
                    break;
                }
                default: {
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        PassInfo passInfo = new PassInfo(0);
        new CommonWalletObject();
        // walletObject stays null when id 2 never arrived.
        passInfo.walletObject = walletObject;
        passInfo.number = number;
        passInfo.pin = pin;
        passInfo.balance = balance;
        passInfo.currencyCode = currencyCode;
        passInfo.balanceTime = balanceTime;
        passInfo.eventNumber = eventNumber;
        passInfo.identifier = identifier;
        return passInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PassInfo array with null slots.
        return new PassInfo[size];
    }
}
