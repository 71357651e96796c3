package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import parceling.ParcelReader;
import app.wallet.model.LabelPair;
import app.wallet.model.TextSection;
import app.wallet.model.TimeRange;
import app.wallet.model.ValueLabel;
import app.wallet.model.WalletDetails;
import app.wallet.model.WalletPayload;

/**
 * Reads the ids that LoyaltyDetails.writeToParcel writes, 2 to 23, and returns a LoyaltyDetails.
 */
public final class LoyaltyDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Lists start empty rather than null, so a parcel that lacks a list id still yields an
        // empty list for it.
        ArrayList offers = new ArrayList();
        ArrayList locations = new ArrayList();
        ArrayList bonuses = new ArrayList();
        ArrayList rewards = new ArrayList();
        ArrayList coupons = new ArrayList();
        ArrayList events = new ArrayList();
        // Other fields start null, 0 or false, and a missing id leaves that default in place.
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
        int tier = 0;
        boolean active = false;
        String ownerName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2: {
                    merchantName = ParcelReader.readString(header, parcel);
                    break;
                }
                case 3: {
                    ownerName = ParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    phoneNumber = ParcelReader.readString(header, parcel);
                    break;
                }
                case 5: {
                    websiteUrl = ParcelReader.readString(header, parcel);
                    break;
                }
                case 6: {
                    emailAddress = ParcelReader.readString(header, parcel);
                    break;
                }
                case 7: {
                    addressLine1 = ParcelReader.readString(header, parcel);
                    break;
                }
                case 8: {
                    addressLine2 = ParcelReader.readString(header, parcel);
                    break;
                }
                case 9: {
                    city = ParcelReader.readString(header, parcel);
                    break;
                }
                // legacyPostalCode, legacyRegion and legacyCountry (ids 10, 16 and 17) are
                // deprecated on LoyaltyDetails but are still read and assigned here.
                case 10: {
                    legacyPostalCode = ParcelReader.readString(header, parcel);
                    break;
                }
                case 11: {
                    country = ParcelReader.readString(header, parcel);
                    break;
                }
                // tier stays 0 when id 12 is absent, and active stays false when id 19 is absent.
                // Neither can be told apart from a value actually sent.
                case 12: {
                    tier = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 13: {
                    offers = ParcelReader.readTypedList(parcel, header, WalletDetails.CREATOR);
                    break;
                }
                case 14: {
                    contact = ParcelReader.readParcelable(parcel, header, TimeRange.CREATOR);
                    break;
                }
                case 15: {
                    locations = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 16: {
                    legacyRegion = ParcelReader.readString(header, parcel);
                    break;
                }
                case 17: {
                    legacyCountry = ParcelReader.readString(header, parcel);
                    break;
                }
                case 18: {
                    bonuses = ParcelReader.readTypedList(parcel, header, TextSection.CREATOR);
                    break;
                }
                case 19: {
                    active = ParcelReader.readBoolean(header, parcel);
                    break;
                }
                // rewards (id 20) and events (id 22) share the ValueLabel type, so only the id
                // keeps them apart. A mixed-up case label would move entries between the lists
                // without any error.
                case 20: {
                    rewards = ParcelReader.readTypedList(parcel, header, ValueLabel.CREATOR);
                    break;
                }
                case 21: {
                    coupons = ParcelReader.readTypedList(parcel, header, LabelPair.CREATOR);
                    break;
                }
                case 22: {
                    events = ParcelReader.readTypedList(parcel, header, ValueLabel.CREATOR);
                    break;
                }
                case 23: {
                    merchant = ParcelReader.readParcelable(parcel, header, WalletPayload.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipField(header, parcel);
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // This constructor leaves lists null. Every field is assigned below, so the lists come
        // from the defaults or reads above.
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
        return new LoyaltyDetails[size];
    }
}
