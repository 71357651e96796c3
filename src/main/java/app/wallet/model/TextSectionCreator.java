/*
 * Decodes a TextSection by reading tagged fields up to the header's end. Id 2 sets the label, id 3
 * the description, and id 4 a list of NamedValue objects built through NamedValue.CREATOR. Other
 * ids, 1 included, are skipped.
 */
package app.wallet.model;

import android.os.Parcel;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Starts as an empty list, so a section without field 4 gets no items rather than null.
        ArrayList arraylist = new ArrayList();
        String s = null;
        String s1 = null;
        while(parcel.dataPosition() < i)
        {
            int k = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch((char)k)
            {
            case 1: // '\001'
            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 2: // '\002'
                s = SafeParcelReader.createString(parcel, k);
                break;

            case 3: // '\003'
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 4: // '\004'
                arraylist = SafeParcelReader.createTypedList(parcel, k, NamedValue.CREATOR);
                break;
            }
        }
        // Throws if reading overran the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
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
