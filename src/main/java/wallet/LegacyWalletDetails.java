/*
 * Holds ten strings and a boolean flag and flattens them into safe-parcel fields 2 through 12,
 * with the boolean stored as an int. Its CREATOR is a MaskedWalletCreator instance, so that class
 * decides how these fields are read back.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public final class LegacyWalletDetails extends AbstractSafeParcelable {

    public LegacyWalletDetails() {}

    public String title;

    public String firstName;

    public String lastName;

    public String line1;

    public String line2;

    public String city;

    public String state;

    public String postalCode;

    public String country;

    public boolean isPrimary;

    public String phoneNumber;

    public static final Parcelable.Creator<LegacyWalletDetails> CREATOR = new MaskedWalletCreator();


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Strings are written with false as the last argument, so a null field is omitted from the
        // parcel instead of being written as an entry.
        SafeParcelWriter.writeString(out, 2, this.title, false);
        SafeParcelWriter.writeString(out, 3, this.firstName, false);
        SafeParcelWriter.writeString(out, 4, this.lastName, false);
        SafeParcelWriter.writeString(out, 5, this.line1, false);
        SafeParcelWriter.writeString(out, 6, this.line2, false);
        SafeParcelWriter.writeString(out, 7, this.city, false);
        SafeParcelWriter.writeString(out, 8, this.state, false);
        SafeParcelWriter.writeString(out, 9, this.postalCode, false);
        SafeParcelWriter.writeString(out, 10, this.country, false);
        final boolean primary = this.isPrimary;
        // The flag travels as field 11 through writeInt: true becomes 1 and false becomes 0, so a
        // reader has to turn the int back into a boolean.
        int primaryValue = 1;
        if (!primary) {
            primaryValue = 0;
        }
        SafeParcelWriter.writeInt(out, 11, primaryValue);
        SafeParcelWriter.writeString(out, 12, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public LegacyWalletDetails(int i) {}
}
