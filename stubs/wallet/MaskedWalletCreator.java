package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the wallet library copy's missing creator of {@link LegacyWalletDetails} (no file holds it): reads
 * back what {@code LegacyWalletDetails.writeToParcel} writes, the address strings (fields 2-10 and 12) and the
 * primary flag (11).
 */
public final class MaskedWalletCreator implements Parcelable.Creator<LegacyWalletDetails> {

    @Override
    public LegacyWalletDetails createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LegacyWalletDetails details = new LegacyWalletDetails();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: details.title = SafeParcelReader.createString(parcel, header); break;
                case 3: details.firstName = SafeParcelReader.createString(parcel, header); break;
                case 4: details.lastName = SafeParcelReader.createString(parcel, header); break;
                case 5: details.line1 = SafeParcelReader.createString(parcel, header); break;
                case 6: details.line2 = SafeParcelReader.createString(parcel, header); break;
                case 7: details.city = SafeParcelReader.createString(parcel, header); break;
                case 8: details.state = SafeParcelReader.createString(parcel, header); break;
                case 9: details.postalCode = SafeParcelReader.createString(parcel, header); break;
                case 10: details.country = SafeParcelReader.createString(parcel, header); break;
                case 11: details.isPrimary = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: details.phoneNumber = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return details;
    }

    @Override
    public LegacyWalletDetails[] newArray(int size) {
        return new LegacyWalletDetails[size];
    }
}
