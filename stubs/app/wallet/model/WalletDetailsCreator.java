/*
 * Rebuilds a WalletDetails from a parcel one field at a time until the object header's end,
 * skipping any id it does not know, then checks that the read stopped exactly there.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the wallet library copy's missing creator of {@link WalletDetails} (no file holds it): reads back what
 * {@code WalletDetails.writeToParcel} writes, the title (2), subtitle (3), period (4) and the two labels (5, 6).
 */
public final class WalletDetailsCreator implements Parcelable.Creator<WalletDetails> {

    @Override
    public WalletDetails createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        WalletDetails details = new WalletDetails();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    details.title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    details.subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    details.period = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR);
                    break;
                case 5:
                    details.startLabel = SafeParcelReader.createParcelable(parcel, header, ValueLabel.CREATOR);
                    break;
                case 6:
                    details.endLabel = SafeParcelReader.createParcelable(parcel, header, ValueLabel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return details;
    }

    @Override
    public WalletDetails[] newArray(int size) {
        return new WalletDetails[size];
    }
}
