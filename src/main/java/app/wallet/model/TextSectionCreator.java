package app.wallet.model;

import android.os.Parcel;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 *  Generates an object of {@link TextSection} class from parcels.
 */

public final class TextSectionCreator
    implements android.os.Parcelable.Creator
{

    public TextSectionCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        // Starts as an empty list, so an absent field 4 gives an empty items list rather than
        // null.
        ArrayList arraylist = new ArrayList();
        String s = null;
        String s1 = null;
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            switch((char)k)
            {
            // TextSection never writes field 1, so it is skipped like any unknown id. Absent label
            // and description stay null.
            case 1: // '\001'
            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 2: // '\002'
                s = ParcelReader.readString(k, parcel);
                break;

            case 3: // '\003'
                s1 = ParcelReader.readString(k, parcel);
                break;

            case 4: // '\004'
                arraylist = ParcelReader.readTypedList(parcel, k, NamedValue.CREATOR);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
        TextSection textsection = new TextSection();
        textsection.label = s;
        textsection.description = s1;
        textsection.items = arraylist;
        return textsection;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new TextSection[i];
    }
}
