/*
 * Decodes a LabeledCode by reading headers up to the end offset: field 2 gives the code, field 3
 * gives the label, and anything else is skipped.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledCodeCreator implements Parcelable.Creator{
    @Override
    public final LabeledCode createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String dataString = null;
        // If the parcel holds neither field 2 nor field 3, the result keeps code 0 and a null
        // label. A repeated field keeps its last value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                dataString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails when reading overshot the object's end or stopped short of it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        final LabeledCode labeledCode = new LabeledCode(0);
        labeledCode.code = code;
        labeledCode.label = dataString;
        return labeledCode;
    }

    @Override
    public final LabeledCode[] newArray(int size) {
        return new LabeledCode[size];
    }
}
