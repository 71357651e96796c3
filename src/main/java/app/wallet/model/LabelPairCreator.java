package app.wallet.model;

import android.os.Parcel;

import parceling.ParcelReader;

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
        int i = ParcelReader.readHeader(parcel);
        String s = null;
        String s1 = null;
        // s1 holds field 2, the label, and s holds field 3, the text, matching LabelPair's writer.
        // Field 1 and unknown ids are skipped, and absent fields stay null.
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
                s1 = ParcelReader.readString(k, parcel);
                break;

            case 3: // '\003'
                s = ParcelReader.readString(k, parcel);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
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
