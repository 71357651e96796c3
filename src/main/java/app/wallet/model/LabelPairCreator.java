/*
 * Decodes a LabelPair by reading tagged fields up to the end given by the object header. Id 2 goes
 * into label and id 3 into text, and every other id is skipped, so missing strings stay null.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 *  Generates an object of {@link LabelPair} class from parcels.
 */

public final class LabelPairCreator
    implements android.os.Parcelable.Creator
{

    public LabelPairCreator()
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
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch((char)k)
            {
            case 1: // '\001'
            // Id 1 is listed but skipped like any unknown id.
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
        // Throws if reading went past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        LabelPair labelpair = new LabelPair();
        labelpair.label = s1;
        labelpair.text = s;
        return labelpair;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new LabelPair[i];
    }
}
