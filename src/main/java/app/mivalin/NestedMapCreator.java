/*
 * Decodes a ParcelableNestedMap from three tagged fields, which may come in any order: the version
 * (id 1), a list of EntryGroup objects (id 2) and the name (id 3). Reading stops at the header's
 * end position, and other ids are skipped. The values then go to the map's constructor, which
 * builds the groups. The ids match those that ParcelableNestedMap.writeToParcel writes.
 */
package app.mivalin;

import android.os.Parcel;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 *  Creates {@link ParcelableNestedMap} objects from parcels.
 */

public final class NestedMapCreator
    implements android.os.Parcelable.Creator
{

    public NestedMapCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        String s = null;
        ArrayList arraylist = null;
        // j holds the version and stays 0 if id 1 is absent.
        for(int j = 0; parcel.dataPosition() < i;)
        {
            int k = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch((char)k)
            {
            case 1: // '\001'
                j = ParcelReader.readInt(k, parcel);
                break;

            case 2: // '\002'
                arraylist = ParcelReader.readTypedList(parcel, k, EntryGroup.CREATOR);
                break;

            case 3: // '\003'
                s = ParcelReader.readString(k, parcel);
                break;

            default:
                ParcelReader.skipField(k, parcel);
                break;
            }
        }

        // Runs only after the position has reached the end i.
        ParcelReader.checkEnd(i, parcel);
        return new ParcelableNestedMap(s, j, arraylist);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ParcelableNestedMap[i];
    }
}
