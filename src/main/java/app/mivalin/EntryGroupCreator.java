/*
 * Decodes an EntryGroup from a parcel and passes the name, the int and the KeyValue list to the
 * EntryGroup constructor. It reads tagged fields until it reaches the end position given by the
 * header. Fields may come in any order, and ids other than 1 to 3 are skipped.
 */
package app.mivalin;

import android.os.Parcel;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 *  Creates {@link EntryGroup} objects from parcels.
 */
public final class EntryGroupCreator implements android.os.Parcelable.Creator
{

    public EntryGroupCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        String s = null;
        int j = 0;
        ArrayList arraylist = null;
        // i is the end of this object's data. Each pass reads one field header and then consumes
        // that field's bytes.
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch((char)k)
            {
            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 2: // '\002'
                s = ParcelReader.readString(k, parcel);
                break;

            case 3: // '\003'
                arraylist = ParcelReader.readTypedList(parcel, k, KeyValue.CREATOR);
                break;

            case 1: // '\001'
                j = ParcelReader.readInt(k, parcel);
                break;
            }
        }

        ParcelReader.checkEnd(i, parcel);
        // Fields that are missing from the parcel arrive here as null or 0.
        return new EntryGroup(s, j, arraylist);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new EntryGroup[i];
    }
}
