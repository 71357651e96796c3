package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.d_2;

import java.util.ArrayList;

import parceling.BaseParcelable;

public final class WalletSelection extends BaseParcelable {
    public String title;
    public String description;
    public ArrayList<Integer> exclusionIds;
    public boolean enabled;
    public String reference;
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletSelection> CREATOR = new WalletSelectionCreator();
    public ArrayList<Integer> categoryIds;

    /**
     * Ids written here must match the cases in WalletSelectionCreator. Id 3 is used on neither
     * side.
     */
    @Override public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int start = d_2.v(20293, parcel);
        d_2.l(parcel, 2, this.categoryIds);
        d_2.p(parcel, 4, this.title, false);
        d_2.p(parcel, 5, this.description, false);
        d_2.l(parcel, 6, this.exclusionIds);
        d_2.u(parcel, 7, 4);
        // enabled goes out as the int 1 or 0 under id 7.
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        d_2.p(parcel, 8, this.reference, false);
        d_2.w(start, parcel);
    }
}
