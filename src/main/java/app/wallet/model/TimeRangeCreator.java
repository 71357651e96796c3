/*
 * Decodes a TimeRange by reading long fields 2 (start) and 3 (end) up to the header's end position
 * and skipping other ids. It then sets both values on a TimeRange built with the int constructor.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Both times default to 0 when their field is absent.
        long l = 0L;
        long l1 = 0L;
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch((char)k)
            {
            case 1: // '\001'
            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 2: // '\002'
                l = SafeParcelReader.readLong(parcel, k);
                break;

            case 3: // '\003'
                l1 = SafeParcelReader.readLong(parcel, k);
                break;
            }
        }
        // Throws if reading went past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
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
