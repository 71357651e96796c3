package app.wallet.model;

import android.os.Parcel;

import parceling.ParcelReader;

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
        int i = ParcelReader.readHeader(parcel);
        // Absent fields leave payloadId, record and range null.
        ValueRecord valuerecord = null;
        TimeRange timerange = null;
        String s = null;
        while(parcel.dataPosition() < i) 
        {
            int k = parcel.readInt();
            switch((char)k)
            {
            // Ids 1 and 4 are skipped explicitly because WalletPayload never writes them; any
            // other unknown id is skipped the same way.
            case 1: // '\001'
            case 4: // '\004'
            default:
                ParcelReader.skipField(k, parcel);
                break;

            case 2: // '\002'
                s = ParcelReader.readString(k, parcel);
                break;

            case 3: // '\003'
                valuerecord = ParcelReader.readParcelable(parcel, k, ValueRecord.CREATOR);
                break;

            case 5: // '\005'
                timerange = ParcelReader.readParcelable(parcel, k, TimeRange.CREATOR);
                break;
            }
        }
        ParcelReader.checkEnd(i, parcel);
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
