/*
 * Decodes a WalletRequestOptions from a safe-parcel object read with parceling.ParcelReader. It
 * loops over field headers until the end offset, keeps each recognised field in a local, skips
 * unknown ones, verifies the end, and then copies the locals onto a new WalletRequestOptions.
 * Booleans arrive in fields 1, 2, 4 and 9, nested objects in 3, 5, 7 and 8, a list in 6, a string
 * in 10 and a bundle in 11.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parceling.ParcelReader;

public final class MaskedWalletCreator3 implements Parcelable.Creator {

    @Override
    public final WalletRequestOptions createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ConfigOptions configOption = null;
        StringListHolder shippingCost = null;
        BundleItem eligibleCards = null;
        ContactRecord paymentOptions = null;
        String defaultAccountKey = null;
        Bundle metaData = null;
        boolean mShippingRequired = false;
        boolean mBillingRequired = false;
        boolean mPhoneRequired = false;
        // Unlike the other flags, emailRequired defaults to true. A parcel without field 9 still
        // yields emailRequired true, while an absent field 1 leaves shippingRequired false.
        boolean mEmailRequired = true;
        ArrayList mSupportedCardTypes = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, so 0x00040009 lands in case 9.
            switch ((char) header) {
                case 1:
                    mShippingRequired = ParcelReader.readBoolean(header, parcel);
                    break;
                case 2:
                    mBillingRequired = ParcelReader.readBoolean(header, parcel);
                    break;
                case 3:
                    configOption = ParcelReader.createParcelable(parcel, header, ConfigOptions.CREATOR);
                    break;
                case 4:
                    mPhoneRequired = ParcelReader.readBoolean(header, parcel);
                    break;
                case 5:
                    shippingCost = ParcelReader.createParcelable(parcel, header, StringListHolder.CREATOR);
                    break;
                case 6:
                    // The list is read without an element type, so mSupportedCardTypes is a raw
                    // ArrayList.
                    mSupportedCardTypes = ParcelReader.createList(header, parcel);
                    break;
                case 7:
                    // Field 7 is decoded with BundleItem.CREATOR and later stored as merchantInfo,
                    // and field 5 likewise becomes shippingOptions, so these local names do not
                    // match the fields they are stored in.
                    eligibleCards = ParcelReader.createParcelable(parcel, header, BundleItem.CREATOR);
                    break;
                case 8:
                    paymentOptions = ParcelReader.createParcelable(parcel, header, ContactRecord.CREATOR);
                    break;
                case 9:
                    mEmailRequired = ParcelReader.readBoolean(header, parcel);
                    break;
                case 10:
                    defaultAccountKey = ParcelReader.createString(header, parcel);
                    break;
                case 11:
                    metaData = ParcelReader.createBundle(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Throws if the loop ended anywhere other than the end offset, so a truncated or overlong
        // object is rejected before any field is assigned.
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        final WalletRequestOptions walletRequestOptions = new WalletRequestOptions();
        walletRequestOptions.shippingRequired = mShippingRequired;
        walletRequestOptions.billingRequired = mBillingRequired;
        walletRequestOptions.cardRequirements = configOption;
        walletRequestOptions.phoneRequired = mPhoneRequired;
        walletRequestOptions.shippingOptions = shippingCost;
        walletRequestOptions.supportedCardTypes = mSupportedCardTypes;
        walletRequestOptions.merchantInfo = eligibleCards;
        walletRequestOptions.paymentOptions = paymentOptions;
        walletRequestOptions.emailRequired = mEmailRequired;
        walletRequestOptions.accountHint = defaultAccountKey;
        walletRequestOptions.additionalData = metaData;
        return walletRequestOptions;
    }

    @Override
    public final WalletRequestOptions[] newArray(int size) {
        return new WalletRequestOptions[size];
    }
}
