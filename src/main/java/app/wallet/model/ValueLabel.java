/*
 * Stores a key and a value string, written as fields 2 and 3 inside an object header. A null
 * string is omitted and so reads back as null. Its CREATOR is what CommonWalletObjectCreator uses
 * to build the lists at ids 18 and 20.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Used to describe a key / value pair.
 *
 */
public final class ValueLabel extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ValueLabel> CREATOR = new ValueLabelCreator();

    public String key;
    public String value;

    public ValueLabel() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        // The returned position is where finishObjectHeader later writes the body length.
        int bodyEndPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.key, false);
        SafeParcelWriter.writeString(dest, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, bodyEndPos);
    }

    /**
     * Leaves key and value null, the same as the no-argument constructor.
     */
    public ValueLabel(int i) {
    }
}
