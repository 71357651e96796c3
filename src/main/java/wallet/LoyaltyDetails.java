package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;
import com.zoho.answerbot.chat.database.d_2;

import java.util.ArrayList;

import parceling.BaseParcelable;
import app.wallet.model.LabelPair;
import app.wallet.model.TextSection;
import app.wallet.model.TimeRange;
import app.wallet.model.ValueLabel;
import app.wallet.model.WalletDetails;
import app.wallet.model.WalletPayload;

/**
 * Ids run from 2 to 23 and LoyaltyDetailsCreator reads the same ids, so a change on one side needs
 * the matching change on the other.
 */
public final class LoyaltyDetails extends BaseParcelable {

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
     * The no-arg constructor starts every list empty, so callers can add items without a null
     * check.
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
        final int start = d_2.v(20293, parcel);
        d_2.p(parcel, 2, this.merchantName, false);
        d_2.p(parcel, 3, this.ownerName, false);
        d_2.p(parcel, 4, this.phoneNumber, false);
        d_2.p(parcel, 5, this.websiteUrl, false);
        d_2.p(parcel, 6, this.emailAddress, false);
        d_2.p(parcel, 7, this.addressLine1, false);
        d_2.p(parcel, 8, this.addressLine2, false);
        d_2.p(parcel, 9, this.city, false);
        // The deprecated fields still go out under ids 10, 16 and 17, which the creator still
        // reads.
        d_2.p(parcel, 10, this.legacyPostalCode, false);
        d_2.p(parcel, 11, this.country, false);
        d_2.u(parcel, 12, 4);
        parcel.writeInt(this.tier);
        d_2.t(parcel, 13, this.offers, false);
        d_2.o(parcel, 14, this.contact, flags, false);
        d_2.t(parcel, 15, this.locations, false);
        d_2.p(parcel, 16, this.legacyRegion, false);
        d_2.p(parcel, 17, this.legacyCountry, false);
        d_2.t(parcel, 18, this.bonuses, false);
        d_2.u(parcel, 19, 4);
        // active is sent as the int 1 or 0 under id 19.
        parcel.writeInt(this.active ? 1 : 0);
        d_2.t(parcel, 20, this.rewards, false);
        d_2.t(parcel, 21, this.coupons, false);
        d_2.t(parcel, 22, this.events, false);
        d_2.o(parcel, 23, this.merchant, flags, false);
        d_2.w(start, parcel);
    }

    /**
     * Leaves every list null. LoyaltyDetailsCreator uses this form and then assigns all fields
     * itself, lists included.
     */
    public LoyaltyDetails(int i) {}
}
