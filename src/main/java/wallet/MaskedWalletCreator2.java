/*
 * Rebuilds a MaskedWallet from a parcel of tagged fields with ParcelReader. The header gives the
 * end position, each field's id chooses a reader, and the value is held in a local until the loop
 * ends. Besides strings, addresses and detail objects, it reads two arrays of nested records,
 * LoyaltyDetails and WalletObjectWrapper, each through that type's CREATOR. Unknown ids are
 * skipped and absent ones leave null. The wallet is built only after ParcelReader.checkEnd.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

import parceling.ParcelReader;

public final class MaskedWalletCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String transactionId = null;
        String merchantTransactionId = null;
        String[] descriptions = null;
        String email = null;
        LegacyWalletDetails billingDetails = null;
        LegacyWalletDetails shippingDetails = null;
        LoyaltyDetails[] loyaltyDetails = null;
        WalletObjectWrapper[] walletObjects = null;
        UserAddress billingAddress = null;
        UserAddress shippingAddress = null;
        ChoiceInfo[] choices = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2: {
                    transactionId = ParcelReader.readString(header, parcel);
                    break;
                }
                case 3: {
                    merchantTransactionId = ParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    // Ids differ from FullWalletCreator's even for similar values: descriptions is
                    // id 4 here but id 8 there, so the two id tables cannot be swapped.
                    descriptions = ParcelReader.readStringArray(header, parcel);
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
                    // Each element is decoded by LoyaltyDetailsCreator, so its lists come back
                    // non-null even when they are empty.
                    loyaltyDetails = ParcelReader.readTypedArray(parcel, header, LoyaltyDetails.CREATOR);
                    break;
                }
                case 9: {
                    // Each element is decoded by WalletObjectWrapper.CREATOR, which is a
                    // WalletObjectCreator2.
                    walletObjects = ParcelReader.readTypedArray(parcel, header, WalletObjectWrapper.CREATOR);
                    break;
                }
                case 10: {
                    billingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 11: {
                    shippingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 12: {
                    choices = ParcelReader.readTypedArray(parcel, header, ChoiceInfo.CREATOR);
                    break;
                }
                default: {
                    // Any id outside 2 to 12 is passed over here instead of failing the read.
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // The locals are copied onto fields of the new MaskedWallet; any field whose id never
        // arrived stays null.
        MaskedWallet wallet = new MaskedWallet(0);
        wallet.p = transactionId;
        wallet.B = merchantTransactionId;
        wallet.G = descriptions;
        wallet.H = email;
        wallet.I = billingDetails;
        wallet.J = shippingDetails;
        wallet.K = loyaltyDetails;
        wallet.L = walletObjects;
        wallet.M = billingAddress;
        wallet.N = shippingAddress;
        wallet.O = choices;
        return wallet;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a MaskedWallet array whose slots are all null.
        return new MaskedWallet[size];
    }
}
