/*
 * Reads a ContactRecord back from the layout that ContactRecord writes: field 1 is the int kind,
 * field 2 the name and field 3 the address. Any other field id is skipped, so parcels with extra
 * fields still parse.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactRecordCreator implements Parcelable.Creator<ContactRecord> {

    @Override
    public final ContactRecord createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int kind = 0;
        String dataString = null;
        String address = null;
        // Fields may arrive in any order. A repeated field overwrites the earlier value, and an
        // absent one leaves kind at 0 or the string null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    dataString = SafeParcelReader.createString(parcel, header);
                } else if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    address = SafeParcelReader.createString(parcel, header);
                }
            } else {
                kind = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws when the loop stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        final ContactRecord contactRecord = new ContactRecord(0);
        contactRecord.kind = kind;
        contactRecord.address = address;
        contactRecord.contactName = dataString;
        return contactRecord;
    }

    @Override
    public final ContactRecord[] newArray(int size) {
        return new ContactRecord[size];
    }
}
