package app.wallet.model;

import android.os.Parcel;

import parceling.ParcelReader;

/**
 *  Generates an object of {@link TimeRange} class from parcels.
 */

public final class TimeRangeCreator
    implements android.os.Parcelable.Creator
{

    public TimeRangeCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        long l = 0L;
        long l1 = 0L;
        // Field 2 is the start and field 3 the end, both longs. An absent bound stays 0, and start
        // may exceed end because nothing here compares them.
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            switch((char)k)
            {
            case 1: // '\001'
            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 2: // '\002'
                l = ParcelReader.readLong(k, parcel);
                break;

            case 3: // '\003'
                l1 = ParcelReader.readLong(k, parcel);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
        TimeRange timerange = new TimeRange(0);
        timerange.startMillis = l;
        timerange.endMillis = l1;
        return timerange;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new TimeRange[i];
    }
}
