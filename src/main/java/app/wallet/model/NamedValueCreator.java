/*
 * Rebuilds a NamedValue from a parcel, reading up to the end position from the object header. Id 2
 * becomes the key, id 3 becomes the value, and other ids are skipped.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        while(parcel.dataPosition() < i) 
        {
            int k = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch((char)k)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 2: // '\002'
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 3: // '\003'
                s = SafeParcelReader.createString(parcel, k);
                break;
            }
        }
        // Throws if the fields ran past the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        NamedValue namedvalue = new NamedValue();
        // A string absent from the parcel leaves its field null.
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
