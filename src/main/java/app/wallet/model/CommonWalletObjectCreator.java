/*
 * Decodes a CommonWalletObject from a tagged parcel. Strings sit at ids 2 to 9, 14 and 15, an int
 * at 10, a boolean at 17 and a TimeRange at 12. Lists of WalletDetails, LatLng, TextSection,
 * ValueLabel, LabelPair and ValueLabel sit at ids 11, 13, 16, 18, 19 and 20. After reading up to
 * the header's end position, it assigns every value to a fresh object and returns it.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import parceling.ParcelReader;

public final class CommonWalletObjectCreator
    implements android.os.Parcelable.Creator
{

    public CommonWalletObjectCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        String s = null;
        String s1 = null;
        TimeRange timerange = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        String s8 = null;
        String s9 = null;
        int k = 0;
        boolean flag = false;
        // Lists start empty rather than null, so a list field missing from the parcel gives an
        // empty list. Missing strings and the TimeRange stay null, the int stays 0 and the boolean
        // stays false.
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        ArrayList arraylist2 = new ArrayList();
        ArrayList arraylist3 = new ArrayList();
        ArrayList arraylist4 = new ArrayList();
        ArrayList arraylist5 = new ArrayList();
        // Ids may come in any order, and a repeated id keeps the value read last.
        while(parcel.dataPosition() < i)
        {
            int l = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id.
            switch((char)l)
            {
            default:
                // Unknown ids, 1 included, are skipped, so extra fields from a newer writer don't
                // stop decoding.
                ParcelReader.skipField(l, parcel);
                break;

            case 2: // '\002'
                s = ParcelReader.readString(l, parcel);
                break;

            case 3: // '\003'
                s1 = ParcelReader.readString(l, parcel);
                break;

            case 4: // '\004'
                s2 = ParcelReader.readString(l, parcel);
                break;

            case 5: // '\005'
                s3 = ParcelReader.readString(l, parcel);
                break;

            case 6: // '\006'
                s4 = ParcelReader.readString(l, parcel);
                break;

            case 7: // '\007'
                s5 = ParcelReader.readString(l, parcel);
                break;

            case 8: // '\b'
                s6 = ParcelReader.readString(l, parcel);
                break;

            case 9: // '\t'
                s7 = ParcelReader.readString(l, parcel);
                break;

            case 10: // '\n'
                k = ParcelReader.readInt(l, parcel);
                break;

            case 11: // '\013'
                // Each list element is built by the element creator that is passed in.
                arraylist = ParcelReader.readTypedList(parcel, l, WalletDetails.CREATOR);
                break;

            case 12: // '\f'
                // A single nested object, read with TimeRange's creator.
                timerange = ParcelReader.readParcelable(parcel, l, TimeRange.CREATOR);
                break;

            case 13: // '\r'
                arraylist1 = ParcelReader.readTypedList(parcel, l, LatLng.CREATOR);
                break;

            case 14: // '\016'
                s8 = ParcelReader.readString(l, parcel);
                break;

            case 15: // '\017'
                s9 = ParcelReader.readString(l, parcel);
                break;

            case 16: // '\020'
                arraylist2 = ParcelReader.readTypedList(parcel, l, TextSection.CREATOR);
                break;

            case 17: // '\021'
                flag = ParcelReader.readBoolean(l, parcel);
                break;

            case 18: // '\022'
                // Ids 18 and 20 both hold ValueLabel lists but are kept as separate lists.
                arraylist3 = ParcelReader.readTypedList(parcel, l, ValueLabel.CREATOR);
                break;

            case 19: // '\023'
                arraylist4 = ParcelReader.readTypedList(parcel, l, LabelPair.CREATOR);
                break;

            case 20: // '\024'
                arraylist5 = ParcelReader.readTypedList(parcel, l, ValueLabel.CREATOR);
                break;
            }
        }

        // Runs only after the position has reached the end i.
        ParcelReader.checkEnd(i, parcel);
        // Each decoded value is assigned directly, without converting it or copying the lists.
        CommonWalletObject commonwalletobject = new CommonWalletObject(0);
        commonwalletobject.p = s;
        commonwalletobject.B = s1;
        commonwalletobject.G = s2;
        commonwalletobject.H = s3;
        commonwalletobject.I = s4;
        commonwalletobject.J = s5;
        commonwalletobject.K = s6;
        commonwalletobject.L = s7;
        commonwalletobject.M = k;
        commonwalletobject.N = arraylist;
        commonwalletobject.O = timerange;
        commonwalletobject.P = arraylist1;
        commonwalletobject.Q = s8;
        commonwalletobject.R = s9;
        commonwalletobject.S = arraylist2;
        commonwalletobject.T = flag;
        commonwalletobject.U = arraylist3;
        commonwalletobject.V = arraylist4;
        commonwalletobject.W = arraylist5;
        return commonwalletobject;
    }

    @Override
    public final Object[] newArray(int i)
    {
        // A sized array of the element type, used when arrays of these objects are read.
        return new CommonWalletObject[i];
    }
}
