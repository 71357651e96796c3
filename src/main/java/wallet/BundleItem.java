/*
 * Holds an int value and a Bundle of extras and writes them to a Parcel as a safe-parcel object,
 * with field 2 for the int and field 3 for the bundle; BundleItemCreator reads that layout back.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleItem extends AbstractSafeParcelable {

    /**
     * The no-argument constructor starts with an empty Bundle, while the int constructor leaves
     * extras null.
     */
    public BundleItem() {
        extras = new Bundle();
    }

    public int value;

    public Bundle extras;

    @RecentlyNonNull
    public static final Parcelable.Creator<BundleItem> CREATOR = new BundleItemCreator();

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        final int value = this.value;
        SafeParcelWriter.writeInt(out, 2, value);

        SafeParcelWriter.writeBundle(out, 3, extras, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public BundleItem(int i) {}
}
