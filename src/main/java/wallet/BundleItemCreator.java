/*
 * Rebuilds a BundleItem from a parcel by walking the field headers up to the object's end offset,
 * keeping field 2 as the int and field 3 as the bundle and skipping any other field id.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleItemCreator implements Parcelable.Creator<BundleItem> {

    @Override
    public final BundleItem createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int dataInt = 0;
        Bundle dataBundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                dataInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                dataBundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the end offset that validateObjectHeader
        // returned.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        final BundleItem bundleItem = new BundleItem(0);
        bundleItem.extras = new Bundle();
        bundleItem.value = dataInt;
        // This replaces the empty Bundle set two lines above, so extras is null when the parcel
        // carries no field 3.
        bundleItem.extras = dataBundle;
        return bundleItem;
    }

    @Override
    public final BundleItem[] newArray(int size) {
        return new BundleItem[size];
    }
}
