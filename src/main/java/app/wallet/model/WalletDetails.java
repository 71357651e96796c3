/*
 * Holds a title, a subtitle, a TimeRange and two ValueLabel objects, written as fields 2 to 6
 * inside one object header. CommonWalletObjectCreator reads lists of these through
 * WalletDetails.CREATOR.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  A titled entry with a time range and two labels.
 *
 */
public final class WalletDetails extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletDetails> CREATOR = new WalletDetailsCreator();


    public String title;
    public String subtitle;
    public TimeRange period;
    @Deprecated
    public ValueLabel startLabel;
    @Deprecated
    public ValueLabel endLabel;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int outerDataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.subtitle, false);
        // Each nested object is written with its own header inside this one, and flags is passed
        // through to it. A null nested object or string is omitted.
        SafeParcelWriter.writeParcelable(dest, 4, this.period, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.startLabel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.endLabel, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, outerDataPos);
    }
}
