/*
 * Wraps a CommonWalletObject together with an account id and a version number, and writes them to
 * a parcel under ids 1, 3 and 4. Its CREATOR is a WalletObjectCreator2.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.zoho.answerbot.chat.database.d_2;

import parceling.BaseParcelable;

public final class WalletObjectWrapper extends BaseParcelable {
    /**
     * version is final and fixed at construction; the no-arg constructor sets it to 3.
     */
    public final int version;
    public String accountId;
    public CommonWalletObject walletObject;
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletObjectWrapper> CREATOR = new WalletObjectCreator2();

    public WalletObjectWrapper() {
        this.version = 3;
    }

    /**
     * id is used only when version is below 3; from 3 upward the given walletObject is kept and id
     * is ignored. For example, with version 2 a new CommonWalletObject is made, id goes into its p
     * field, and the walletObject argument is discarded.
     */
    public WalletObjectWrapper(final int version, final String id, final String accountId, final CommonWalletObject walletObject) {
        this.version = version;
        this.accountId = accountId;
        // Older versions only carried the object's id.
        if (this.version < 3) {
            CommonWalletObject commonWalletObject = new CommonWalletObject();
            commonWalletObject.p = id;
            this.walletObject = commonWalletObject;
            return;
        }
        this.walletObject = walletObject;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int start = d_2.v(20293, parcel);
        d_2.u(parcel, 1, 4);
        // version is written unconditionally, so a reader always finds an int under id 1.
        parcel.writeInt(this.version);
        d_2.p(parcel, 3, this.accountId, false);
        d_2.o(parcel, 4, this.walletObject, flags, false);
        d_2.w(start, parcel);
    }
}
