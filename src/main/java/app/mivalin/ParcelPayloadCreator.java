/*
 * Decodes a ParcelPayload from three tagged fields: an int (id 1), a raw byte block copied into a
 * separate Parcel (id 2) and a nested ParcelableNestedMap (id 3). Other ids are skipped, and
 * absent fields leave 0 or null.
 */
package app.mivalin;

import android.os.Parcel;

import parceling.ParcelReader;

/**
 *  Generates the {@link ParcelPayload} from parcels.
 */

public final class ParcelPayloadCreator
    implements android.os.Parcelable.Creator
{

    public ParcelPayloadCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        int j = 0;
        ParcelableNestedMap parcelablenestedmap = null;
        Object obj = null;
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            switch((char)k)
            {
            case 1: // '\001'
                j = ParcelReader.readInt(k, parcel);
                break;

            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 3: // '\003'
                parcelablenestedmap = ParcelReader.readParcelable(parcel, k, ParcelableNestedMap.CREATOR);
                break;

            case 2: // '\002'
                // l is the block's length in bytes, and k is reused to hold the block's start
                // position.
                int l = ParcelReader.readSize(k, parcel);
                k = parcel.dataPosition();
                // A zero-length block yields a null Parcel and copies nothing.
                if(l == 0)
                {
                    obj = null;
                } else
                {
                    // Copies bytes k to k+l into a fresh Parcel, then moves the source past them
                    // so the next header is read from the right place. For example, a 12-byte
                    // block at position 40 is copied and reading resumes at 52.
                    Parcel parcel1 = Parcel.obtain();
                    parcel1.appendFrom(parcel, k, l);
                    obj = parcel1;
                    parcel.setDataPosition(k + l);
                }
                break;
            }
        }

        ParcelReader.checkEnd(i, parcel);
        return new ParcelPayload(j, ((Parcel) (obj)), parcelablenestedmap);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ParcelPayload[i];
    }
}
