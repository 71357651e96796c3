package app.wallet.model;

import android.os.Parcel;

import parceling.ParcelReader;

public final class ValueRecordCreator
    implements android.os.Parcelable.Creator
{

    public ValueRecordCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        // Defaults for absent fields are index 0, score 0.0, timestamp 0, null strings and
        // priority -1. Only priority matches the no-argument ValueRecord constructor, which also
        // sets index and score to -1.
        long l = 0L;
        double d = 0.0D;
        String s = null;
        int j = 0;
        String s1 = null;
        int k = -1;
        while(parcel.dataPosition() < i) 
        {
            int k1 = parcel.readInt();
            switch((char)k1)
            {
            default:
                ParcelReader.skipField(k1, parcel);
                break;

            case 2: // '\002'
                j = ParcelReader.readInt(k1, parcel);
                break;

            case 3: // '\003'
                s = ParcelReader.readString(k1, parcel);
                break;

            case 4: // '\004'
                d = ParcelReader.readDouble(k1, parcel);
                break;

            case 5: // '\005'
                s1 = ParcelReader.readString(k1, parcel);
                break;

            case 6: // '\006'
                l = ParcelReader.readLong(k1, parcel);
                break;

            case 7: // '\007'
                k = ParcelReader.readInt(k1, parcel);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
        // The int constructor leaves every field at its Java default, so each value set here,
        // defaults included, is what the caller sees.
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
