/*
 * Rebuilds a FullWallet from a parcel of tagged fields. ParcelReader.readObjectHeader gives the
 * end position, and each int header read inside the loop selects a reader by its field id. The
 * value is held in a local until the loop ends. Fields may arrive in any order. An id with no case
 * goes to ParcelReader.skipField, and a field that never appears leaves its local null. The wallet
 * is built in one place, only after the loop and ParcelReader.checkEnd.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;

import parceling.ParcelReader;

public final class FullWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String transactionId = null;
        String merchantTransactionId = null;
        LabelledSize labelledSize = null;
        String email = null;
        LegacyWalletDetails billingDetails = null;
        LegacyWalletDetails shippingDetails = null;
        String[] descriptions = null;
        UserAddress billingAddress = null;
        UserAddress shippingAddress = null;
        ChoiceInfo[] choices = null;
        LabeledCode labeledCode = null;
        // The loop is bounded by position rather than by a field count, so each case must consume
        // exactly its own field; otherwise the next readInt would start in the middle of a value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                // If an id repeats, the later read overwrites the value stored by the earlier one.
                case 2: {
                    transactionId = ParcelReader.readString(header, parcel);
                    break;
                }
                case 3: {
                    merchantTransactionId = ParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    labelledSize = ParcelReader.readParcelable(parcel, header, LabelledSize.CREATOR);
                    break;
                }
                case 5: {
                    email = ParcelReader.readString(header, parcel);
                    break;
                }
                case 6: {
                    billingDetails = ParcelReader.readParcelable(parcel, header, LegacyWalletDetails.CREATOR);
                    break;
                }
                case 7: {
                    shippingDetails = ParcelReader.readParcelable(parcel, header, LegacyWalletDetails.CREATOR);
                    break;
                }
                case 8: {
                    descriptions = ParcelReader.readStringArray(header, parcel);
                    break;
                }
                case 9: {
                    billingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 10: {
                    shippingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 11: {
                    choices = ParcelReader.readTypedArray(parcel, header, ChoiceInfo.CREATOR);
                    break;
                }
                case 12: {
                    labeledCode = ParcelReader.readParcelable(parcel, header, LabeledCode.CREATOR);
                    break;
                }
                // Ids outside 2 to 12 go to skipField rather than stopping the loop, so parsing
                // continues past fields this creator has no case for.
                default: {
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // Each local is copied into a field of the new wallet; a local whose field never arrived
        // stays null there.
        FullWallet wallet = new FullWallet(0);
        wallet.p = transactionId;
        wallet.B = merchantTransactionId;
        wallet.G = labelledSize;
        wallet.H = email;
        wallet.I = billingDetails;
        wallet.J = shippingDetails;
        wallet.K = descriptions;
        wallet.L = billingAddress;
        wallet.M = shippingAddress;
        wallet.N = choices;
        wallet.O = labeledCode;
        return wallet;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a FullWallet array whose slots are all null, as Parcelable.Creator expects for
        // typed array reads.
        return new FullWallet[size];
    }
}
