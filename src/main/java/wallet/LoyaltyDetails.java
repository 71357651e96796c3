/*
 * Holds one loyalty record: merchant contact and address strings, a tier, an active flag, and
 * lists of offers, locations, bonuses, rewards, coupons and events. writeToParcel writes these
 * under numbered field ids 2 through 23. LoyaltyDetailsCreator reads the same ids back and skips
 * ids it has no case for. Each id here must therefore keep matching the case that reads it, or
 * that field is lost on read.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.wallet.model.LabelPair;
import app.wallet.model.TextSection;
import app.wallet.model.TimeRange;
import app.wallet.model.ValueLabel;
import app.wallet.model.WalletDetails;
import app.wallet.model.WalletPayload;

public final class LoyaltyDetails extends AbstractSafeParcelable {

    public String merchantName;
    public String ownerName;
    public String phoneNumber;
    public String websiteUrl;
    public String emailAddress;
    public String addressLine1;
    public String addressLine2;
    public String city;
    @Deprecated
    public String legacyPostalCode;
    public String country;
    public int tier;
    public ArrayList<WalletDetails> offers;
    public TimeRange contact;
    public ArrayList<LatLng> locations;
    @Deprecated
    public String legacyRegion;
    @Deprecated
    public String legacyCountry;
    public ArrayList<TextSection> bonuses;
    public boolean active;
    public ArrayList<ValueLabel> rewards;
    public ArrayList<LabelPair> coupons;
    public ArrayList<ValueLabel> events;
    public WalletPayload merchant;
    @RecentlyNonNull
    public static final Parcelable.Creator<LoyaltyDetails> CREATOR = new LoyaltyDetailsCreator();

    /**
     * Starts all six lists empty so code that adds to them needs no null check; the other fields
     * stay null, 0 or false until set.
     */
    public LoyaltyDetails() {
        super();
        this.offers = new ArrayList<>();
        this.locations = new ArrayList<>();
        this.bonuses = new ArrayList<>();
        this.rewards = new ArrayList<>();
        this.coupons = new ArrayList<>();
        this.events = new ArrayList<>();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        // Fields are written in id order between beginObjectHeader and finishObjectHeader;
        // finishObjectHeader fills in the object's length at start once the total size is known.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false as writeNull means a null string or object is left out of the parcel
        // entirely, so the reader keeps its default for that id.
        SafeParcelWriter.writeString(parcel, 2, this.merchantName, false);
        SafeParcelWriter.writeString(parcel, 3, this.ownerName, false);
        SafeParcelWriter.writeString(parcel, 4, this.phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 5, this.websiteUrl, false);
        SafeParcelWriter.writeString(parcel, 6, this.emailAddress, false);
        SafeParcelWriter.writeString(parcel, 7, this.addressLine1, false);
        SafeParcelWriter.writeString(parcel, 8, this.addressLine2, false);
        SafeParcelWriter.writeString(parcel, 9, this.city, false);
        SafeParcelWriter.writeString(parcel, 10, this.legacyPostalCode, false);
        SafeParcelWriter.writeString(parcel, 11, this.country, false);
        // tier is written unconditionally, so a reader always finds an int under id 12, which is 0
        // if it was never set.
        SafeParcelWriter.writeInt(parcel, 12, this.tier);
        // A null list is skipped here like a null string, but the creator still returns an empty
        // list for it.
        SafeParcelWriter.writeTypedList(parcel, 13, this.offers, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contact, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 15, this.locations, false);
        SafeParcelWriter.writeString(parcel, 16, this.legacyRegion, false);
        SafeParcelWriter.writeString(parcel, 17, this.legacyCountry, false);
        SafeParcelWriter.writeTypedList(parcel, 18, this.bonuses, false);
        // The flag is written as the int 1 or 0; the creator turns it back into a boolean with
        // readBoolean under the same id, 19.
        SafeParcelWriter.writeInt(parcel, 19, this.active ? 1 : 0);
        SafeParcelWriter.writeTypedList(parcel, 20, this.rewards, false);
        SafeParcelWriter.writeTypedList(parcel, 21, this.coupons, false);
        SafeParcelWriter.writeTypedList(parcel, 22, this.events, false);
        SafeParcelWriter.writeParcelable(parcel, 23, this.merchant, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Leaves all six lists null, unlike the no-arg constructor, so its caller must assign them, as
     * LoyaltyDetailsCreator does for every field.
     */
    public LoyaltyDetails(int i) {}
}
