/*
 * Pairs an int code with a string label and writes them as safe-parcel fields 2 and 3;
 * LabeledCodeCreator decodes the same numbering.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabeledCode extends AbstractSafeParcelable {

    public LabeledCode() {}

    public int code;

    public String label;

    @RecentlyNonNull
    public static final Parcelable.Creator<LabeledCode> CREATOR = new LabeledCodeCreator();

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        // The returned offset marks the header, so finishObjectHeader can fill in the object's
        // total size afterwards.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        final int code = this.code;

        SafeParcelWriter.writeInt(out, 2, code);

        SafeParcelWriter.writeString(out, 3, label, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public LabeledCode(int i) {}
}
