/*
 * Carries an int kind plus a contact name and an address, written as safe-parcel fields 1, 2 and 3
 * after a header whose size is filled in when the object is finished.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ContactRecord extends AbstractSafeParcelable {

    public ContactRecord() {}

    public int kind;

    public String contactName;

    public String address;

    @RecentlyNonNull
    public static final Parcelable.Creator<ContactRecord> CREATOR = new ContactRecordCreator();

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        final int kind = this.kind;
        SafeParcelWriter.writeInt(out, 1, kind);
        // With the last argument false, a null string is left out of the parcel, so the reader
        // keeps its null default for that field.
        SafeParcelWriter.writeString(out, 2, this.contactName, false);
        SafeParcelWriter.writeString(out, 3, this.address, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public ContactRecord(int i) {}
}
