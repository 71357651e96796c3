package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

/**
 * Reads LabeledCode from field 2 (code) and field 3 (label). A missing code reads as 0 and a
 * missing label as null.
 */
public final class LabeledCodeCreator implements Parcelable.Creator{
    @Override
    public final LabeledCode createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String dataString = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
                code = ParcelReader.readInt(header, parcel);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                dataString = ParcelReader.createString(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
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
