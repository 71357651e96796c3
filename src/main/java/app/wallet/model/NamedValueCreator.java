package app.wallet.model;

import android.os.Parcel;

import parceling.ParcelReader;

/**
 *  Generates an object of {@link NamedValue} class from parcels.
 */

public final class NamedValueCreator
    implements android.os.Parcelable.Creator
{

    public NamedValueCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        String s = null;
        String s1 = null;
        // Field 2 is the key and field 3 the value, as NamedValue writes them; any other id is
        // skipped. A repeated id keeps its last value, and an absent one leaves null.
        while(parcel.dataPosition() < i) 
        {
            int k = parcel.readInt();
            switch((char)k)
            {
            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 2: // '\002'
                s1 = ParcelReader.readString(k, parcel);
                break;

            case 3: // '\003'
                s = ParcelReader.readString(k, parcel);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
        NamedValue namedvalue = new NamedValue();
        namedvalue.key = s1;
        namedvalue.value = s;
        return namedvalue;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new NamedValue[i];
    }
}
