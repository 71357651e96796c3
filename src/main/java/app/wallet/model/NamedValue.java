/*
 * Stores a key and a value string and writes them as fields 2 and 3 inside an object header. These
 * are the same ids that NamedValueCreator reads back.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Representing a key value pair.
 *
 */
public final class NamedValue extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<NamedValue> CREATOR = new NamedValueCreator();

    public String key;
    public String value;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.key, false);
        SafeParcelWriter.writeString(dest, 3, this.value, false);
        // Writes the body length into the header, so readers can bound or skip this object.
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }
}
