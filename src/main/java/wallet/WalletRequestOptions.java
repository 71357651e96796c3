/*
 * Holds the options of a wallet request: four required flags, card requirements, shipping options,
 * supported card types, merchant and payment info, an account hint and extra data. writeToParcel
 * writes them under ids 1 to 11. Its CREATOR is a MaskedWalletCreator3, so reading depends on that
 * creator using the same ids.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.d_2;

import java.util.ArrayList;

import parceling.BaseParcelable;

public final class WalletRequestOptions extends BaseParcelable {

    public boolean shippingRequired;
    public boolean billingRequired;
    public ConfigOptions cardRequirements;
    public boolean phoneRequired;
    public StringListHolder shippingOptions;
    public ArrayList<Integer> supportedCardTypes;
    public BundleItem merchantInfo;
    public ContactRecord paymentOptions;
    public boolean emailRequired;
    public String accountHint;
    public Bundle additionalData;
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletRequestOptions> CREATOR = new MaskedWalletCreator3();

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int start = d_2.v(20293, parcel);
        d_2.u(parcel, 1, 4);
        // Each flag is written as the int 1 or 0 under its own id, here id 1, and is written even
        // when false.
        parcel.writeInt(this.shippingRequired ? 1 : 0);
        d_2.u(parcel, 2, 4);
        parcel.writeInt(this.billingRequired ? 1 : 0);
        d_2.o(parcel, 3, this.cardRequirements, flags, false);
        d_2.u(parcel, 4, 4);
        parcel.writeInt(this.phoneRequired ? 1 : 0);
        d_2.o(parcel, 5, this.shippingOptions, flags, false);
        // supportedCardTypes is passed without the nullable flag the string and object writes
        // carry.
        d_2.l(parcel, 6, this.supportedCardTypes);
        d_2.o(parcel, 7, this.merchantInfo, flags, false);
        d_2.o(parcel, 8, this.paymentOptions, flags, false);
        d_2.u(parcel, 9, 4);
        // emailRequired sits at id 9 although it is declared after paymentOptions, so the ids, not
        // the field order, define the layout.
        parcel.writeInt(this.emailRequired ? 1 : 0);
        d_2.p(parcel, 10, this.accountHint, false);
        d_2.f(parcel, 11, this.additionalData, false);
        d_2.w(start, parcel);
    }
}
