package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the wallet library copy's missing creator of {@link ValueLabel} (no file holds it): reads back what
 * {@code ValueLabel.writeToParcel} writes, the key (field 2) and the value (field 3), as its siblings' creators do.
 */
public final class ValueLabelCreator implements Parcelable.Creator<ValueLabel> {

    @Override
    public ValueLabel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ValueLabel label = new ValueLabel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label.key = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    label.value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return label;
    }

    @Override
    public ValueLabel[] newArray(int size) {
        return new ValueLabel[size];
    }
}
