/*
 * Holds a label and a text string and writes them as fields 2 and 3 between an object header and
 * its closing size. LabelPairCreator reads the same ids back into the same fields.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Representing a key value pair where the values are StringS.
 *
 */
public final class LabelPair extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabelPair> CREATOR = new LabelPairCreator();

    public String label;
    public String text;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int param) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        // Because writeNull is false, a null string is left out of the parcel and so reads back as
        // null.
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.writeString(dest, 3, this.text, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }
}
