/*
 * Reads a LoyaltyDetails back from the layout its writeToParcel produces, using SafeParcelReader.
 * validateObjectHeader gives the end position, each field header's id selects a reader, and
 * unmatched ids are skipped. Values collect in locals. They are copied onto an instance made with
 * the int constructor once ensureAtEnd has checked that reading stopped at the end position. Ids 2
 * to 23 here mirror the writer one for one, so any change to an id or its type must be made on
 * both sides.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.wallet.model.LabelPair;
import app.wallet.model.TextSection;
import app.wallet.model.TimeRange;
import app.wallet.model.ValueLabel;
import app.wallet.model.WalletDetails;
import app.wallet.model.WalletPayload;

public final class LoyaltyDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The six lists start empty rather than null. A list that was empty or null on the writing
        // side therefore comes back non-null. This matters because the int constructor used below
        // leaves them null. The lists are raw, so the element type is set only by the CREATOR each
        // case passes.
        ArrayList offers = new ArrayList();
        ArrayList locations = new ArrayList();
        ArrayList bonuses = new ArrayList();
        ArrayList rewards = new ArrayList();
        ArrayList coupons = new ArrayList();
        ArrayList events = new ArrayList();
        String merchantName = null;
        TimeRange contact = null;
        String country = null;
        String legacyPostalCode = null;
        String phoneNumber = null;
        String websiteUrl = null;
        String emailAddress = null;
        String addressLine1 = null;
        String addressLine2 = null;
        String city = null;
        String legacyCountry = null;
        WalletPayload merchant = null;
        String legacyRegion = null;
        // Absent numeric and flag fields fall back to 0 and false, the same values an unset
        // LoyaltyDetails writes.
        int tier = 0;
        boolean active = false;
        String ownerName = null;
        // Each pass consumes one whole field. For example, a header with id 12 reads tier as an
        // int, while a header with id 1 or 24 falls to the default case.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    merchantName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    ownerName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    websiteUrl = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    emailAddress = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    addressLine1 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    addressLine2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    city = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 10: {
                    legacyPostalCode = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 11: {
                    country = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 12: {
                    tier = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    // A repeated id 13 replaces the earlier list instead of appending to it; the
                    // other list ids behave the same way.
                    offers = SafeParcelReader.createTypedList(parcel, header, WalletDetails.CREATOR);
                    break;
                }
                case 14: {
                    contact = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR);
                    break;
                }
                case 15: {
                    locations = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 16: {
                    legacyRegion = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 17: {
                    legacyCountry = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 18: {
                    bonuses = SafeParcelReader.createTypedList(parcel, header, TextSection.CREATOR);
                    break;
                }
                case 19: {
                    // readBoolean turns the 1 or 0 stored by the writer back into true or false.
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 20: {
                    // Rewards and events both use ValueLabel.CREATOR but stay separate because
                    // they come from different ids, 20 and 22.
                    rewards = SafeParcelReader.createTypedList(parcel, header, ValueLabel.CREATOR);
                    break;
                }
                case 21: {
                    coupons = SafeParcelReader.createTypedList(parcel, header, LabelPair.CREATOR);
                    break;
                }
                case 22: {
                    events = SafeParcelReader.createTypedList(parcel, header, ValueLabel.CREATOR);
                    break;
                }
                case 23: {
                    merchant = SafeParcelReader.createParcelable(parcel, header, WalletPayload.CREATOR);
                    break;
                }
                default: {
                    // Skipping lets the parse continue past an id with no case instead of stopping
                    // there.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Rejects a read whose position is not exactly at end, so an overrun fails here before any
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The int constructor leaves the lists null, but every field, the lists included, is
        // assigned below, so none stays unset.
        LoyaltyDetails details = new LoyaltyDetails(0);
        details.merchantName = merchantName;
        details.ownerName = ownerName;
        details.phoneNumber = phoneNumber;
        details.websiteUrl = websiteUrl;
        details.emailAddress = emailAddress;
        details.addressLine1 = addressLine1;
        details.addressLine2 = addressLine2;
        details.city = city;
        details.legacyPostalCode = legacyPostalCode;
        details.country = country;
        details.tier = tier;
        details.offers = offers;
        details.contact = contact;
        details.locations = locations;
        details.legacyRegion = legacyRegion;
        details.legacyCountry = legacyCountry;
        details.bonuses = bonuses;
        details.active = active;
        details.rewards = rewards;
        details.coupons = coupons;
        details.events = events;
        details.merchant = merchant;
        return details;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a LoyaltyDetails array with all slots null, for typed array reads such as the
        // one in MaskedWalletCreator2.
        return new LoyaltyDetails[size];
    }
}
