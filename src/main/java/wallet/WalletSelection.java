/*
 * Holds one selectable entry: a title, a description, a reference, an enabled flag and two lists
 * of integer ids. writeToParcel writes them under ids 2 and 4 to 8. WalletSelectionCreator reads
 * the same ids back.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class WalletSelection extends AbstractSafeParcelable {
    public String title;
    public String description;
    public ArrayList<Integer> exclusionIds;
    public boolean enabled;
    public String reference;
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletSelection> CREATOR = new WalletSelectionCreator();
    public ArrayList<Integer> categoryIds;

    @Override public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 3 is unused, and categoryIds is written first under id 2 even though it is declared
        // last. With writeNull false, a null list or string is skipped entirely, so it comes back
        // null on read.
        SafeParcelWriter.writeIntegerList(parcel, 2, this.categoryIds, false);
        SafeParcelWriter.writeString(parcel, 4, this.title, false);
        SafeParcelWriter.writeString(parcel, 5, this.description, false);
        SafeParcelWriter.writeIntegerList(parcel, 6, this.exclusionIds, false);
        // enabled is written as the int 1 or 0 and is read back with readBoolean under id 7.
        SafeParcelWriter.writeInt(parcel, 7, (int)(this.enabled ? 1 : 0));
        SafeParcelWriter.writeString(parcel, 8, this.reference, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
