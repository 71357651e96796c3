package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.BaseParcelable;

public final class BundleItem extends BaseParcelable {

    /**
     * Only this constructor creates an empty Bundle; the int constructor leaves extras null.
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
        final int beginObjectHeader = ParcelWriter.beginVariableHeader(20293, out);
        final int value = this.value;
        // The header for field 2 announces the 4 bytes of the int written next. Field 3 holds the
        // Bundle.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(value);

        ParcelWriter.writeBundle(out, 3, extras, false);
        ParcelWriter.finishVariableHeader(beginObjectHeader, out);
    }

    public BundleItem(int i) {}
}
