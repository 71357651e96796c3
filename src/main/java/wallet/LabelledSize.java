/*
 * Immutable record of a label, a code string, a width and a height, written as safe-parcel fields
 * 2 to 5. Because every field is final, LabelledSizeCreator collects the values first and passes
 * them to the constructor.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public final class LabelledSize extends AbstractSafeParcelable {

    public LabelledSize(String label, String code, int width, int height) {
        this.label = label;
        this.code = code;
        this.width = width;
        this.height = height;
    }

    public final String label;

    public final String code;

    public final int width;

    public final int height;

    public static final Parcelable.Creator<LabelledSize> CREATOR = new LabelledSizeCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Numbering starts at 2 and the reader matches these exact numbers, so any renumbering
        // here needs the same change in LabelledSizeCreator.
        SafeParcelWriter.writeString(out, 2, this.label, false);
        SafeParcelWriter.writeString(out, 3, this.code, false);
        SafeParcelWriter.writeInt(out, 4, this.width);
        SafeParcelWriter.writeInt(out, 5, this.height);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
