/*
 * Decodes a WalletPayload, reading up to the end given by the object header. Id 2 is the id
 * string, and ids 3 and 5 are a nested ValueRecord and TimeRange built through their own creators.
 * Ids 1, 4 and any others are skipped, and absent fields stay null.
 */
package app.wallet.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 *  Generates an object of {@link WalletPayload} class from parcels.
 */

public final class WalletPayloadCreator
    implements android.os.Parcelable.Creator
{

    public WalletPayloadCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        ValueRecord valuerecord = null;
        TimeRange timerange = null;
        String s = null;
        while(parcel.dataPosition() < i) 
        {
            int k = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch((char)k)
            {
            case 1: // '\001'
            case 4: // '\004'
            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 2: // '\002'
                s = SafeParcelReader.createString(parcel, k);
                break;

            case 3: // '\003'
                // The nested creator reads its own object header, so its fields are bounded
                // separately from this object's.
                valuerecord = SafeParcelReader.createParcelable(parcel, k, ValueRecord.CREATOR);
                break;

            case 5: // '\005'
                timerange = SafeParcelReader.createParcelable(parcel, k, TimeRange.CREATOR);
                break;
            }
        }
        // Throws if reading went past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        WalletPayload walletpayload = new WalletPayload(0);
        walletpayload.payloadId = s;
        walletpayload.record = valuerecord;
        walletpayload.range = timerange;
        return walletpayload;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new WalletPayload[i];
    }
}
