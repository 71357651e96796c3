/*
 * Builds a WalletRequest from a safe-parcel object using the parceling.ParcelReader helpers. It
 * reads field headers up to the end offset from validateObjectHeader, keeps each known field in a
 * local, skips the rest, checks the end, and then copies every local onto a new WalletRequest.
 * Fields 1, 5 and 7 are strings, fields 2 to 4 are nested parcelables decoded by their own
 * CREATORs, and fields 6 and 8 are bundles.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parceling.ParcelReader;

public final class FullWalletCreator2 implements Parcelable.Creator {

    @Override
    public final WalletRequest createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String dataString = null;
        AddressDetails addressDetails = null;
        UserAddress userAddress = null;
        LabeledCode labeledCode = null;
        String transactionId = null;
        Bundle bundle = null;
        String errorMessage = null;
        Bundle metadata = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00100003
            // selects case 3.
            switch ((char)  header ) {
                case 1:
                    dataString = ParcelReader.createString(header, parcel);
                    break;
                case 2:
                    addressDetails = ParcelReader.createParcelable(parcel, header, AddressDetails.CREATOR);
                    break;
                case 3:
                    userAddress = ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 4:
                    labeledCode = ParcelReader.createParcelable(parcel, header, LabeledCode.CREATOR);
                    break;
                case 5:
                    transactionId = ParcelReader.createString(header, parcel);
                    break;
                case 6:
                    bundle = ParcelReader.createBundle(header, parcel);
                    break;
                case 7:
                    errorMessage = ParcelReader.createString(header, parcel);
                    break;
                case 8:
                    metadata = ParcelReader.createBundle(header, parcel);
                    break;
                // Unknown field numbers are skipped rather than rejected, so the loop can still
                // reach the end offset.
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        // Fields absent from the parcel stay null on the result.
        final WalletRequest walletRequest = new WalletRequest(0);
        walletRequest.accountName = dataString;
        walletRequest.cardInfo = addressDetails;
        walletRequest.shippingAddress = userAddress;
        walletRequest.paymentMethod = labeledCode;
        walletRequest.transactionId = transactionId;
        walletRequest.extras= bundle;
        walletRequest.errorMessage=errorMessage;
        walletRequest.metadata =metadata;
        return walletRequest;
    }

    @Override
    public final WalletRequest[] newArray(int size) {
        return new WalletRequest[size];
    }
}
