/*
 * Decodes a ValueRecord by reading ids 2 to 7 (index, title, score, note, timestamp, priority) up
 * to the end from the object header and skipping other ids. The values are then set on a record
 * built with the int constructor.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueRecordCreator
    implements android.os.Parcelable.Creator
{

    public ValueRecordCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields fall back to index 0, score 0.0, timestamp 0 and null strings, but
        // priority falls back to -1. Only the priority matches the no-argument constructor's
        // default. For example, a parcel holding just a title yields index 0, score 0.0 and
        // priority -1.
        long l = 0L;
        double d = 0.0D;
        String s = null;
        int j = 0;
        String s1 = null;
        int k = -1;
        while(parcel.dataPosition() < i) 
        {
            int k1 = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch((char)k1)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, k1);
                break;

            case 2: // '\002'
                j = SafeParcelReader.readInt(parcel, k1);
                break;

            case 3: // '\003'
                s = SafeParcelReader.createString(parcel, k1);
                break;

            case 4: // '\004'
                d = SafeParcelReader.readDouble(parcel, k1);
                break;

            case 5: // '\005'
                s1 = SafeParcelReader.createString(parcel, k1);
                break;

            case 6: // '\006'
                l = SafeParcelReader.readLong(parcel, k1);
                break;

            case 7: // '\007'
                k = SafeParcelReader.readInt(parcel, k1);
                break;
            }
        }
        // Throws if reading went past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        ValueRecord valuerecord = new ValueRecord(0);
        valuerecord.index = j;
        valuerecord.title = s;
        valuerecord.score = d;
        valuerecord.note = s1;
        valuerecord.timestamp = l;
        valuerecord.priority = k;
        return valuerecord;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ValueRecord[i];
    }
}
