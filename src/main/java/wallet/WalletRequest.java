/*
 * Carries one wallet request: an account name, card info, a shipping address, a payment method, a
 * transaction id, an error message and two Bundles. writeToParcel writes them under ids 1 to 8
 * through d_2. Its CREATOR is a WalletRequestCreator.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.zoho.answerbot.chat.database.d_2;

import parceling.BaseParcelable;

public final class WalletRequest extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletRequest> CREATOR = new WalletRequestCreator();

    public String accountName;
    public AddressDetails cardInfo;
    public UserAddress shippingAddress;
    public LabeledCode paymentMethod;
    public String errorMessage;
    public String transactionId;
    public Bundle extras;
    public Bundle metadata;

    public WalletRequest() {}

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int start = d_2.v(20293, parcel);
        d_2.p(parcel, 1, this.accountName, false);
        d_2.o(parcel, 2, this.cardInfo, flags, false);
        d_2.o(parcel, 3, this.shippingAddress, flags, false);
        d_2.o(parcel, 4, this.paymentMethod, flags, false);
        // transactionId goes under id 5 and errorMessage under id 7, which differs from the field
        // declaration order, so a reader has to match the ids.
        d_2.p(parcel, 5, this.transactionId, false);
        d_2.f(parcel, 6, this.extras, false);
        d_2.p(parcel, 7, this.errorMessage, false);
        d_2.f(parcel, 8, this.metadata, false);
        d_2.w(start, parcel);
    }

    public WalletRequest(int i) {}
}
