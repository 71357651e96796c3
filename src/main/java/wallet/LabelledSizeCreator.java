/*
 * Reads the four LabelledSize fields into locals and then builds the object in one constructor
 * call, since its fields cannot be set afterwards.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelledSizeCreator implements Parcelable.Creator<LabelledSize> {

    @Override
    public final LabelledSize createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String dataString = null;
        String code = null;
        int width = 0;
        int height = 0;
        // Fields 2 and 3 are strings and fields 4 and 5 are ints, tested in that order. Any other
        // number is skipped, and the final else handles only field 5.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                dataString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                code = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                width = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                height = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Missing fields give null strings and 0 sizes, so a parcel carrying only field 4 = 120
        // yields width 120 and height 0.
        return new LabelledSize(dataString, code, width, height);
    }

    @Override
    public final LabelledSize[] newArray(int size) {
        return new LabelledSize[size];
    }
}
