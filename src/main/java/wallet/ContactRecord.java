package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.BaseParcelable;

/**
 * Parcelable holding a kind plus two strings. Ids 1 (kind), 2 (contactName) and 3 (address) must
 * match ContactRecordCreator.
 */
public final class ContactRecord extends BaseParcelable {

    public ContactRecord() {}

    public int kind;

    public String contactName;

    public String address;

    @RecentlyNonNull
    public static final Parcelable.Creator<ContactRecord> CREATOR = new ContactRecordCreator();

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        final int beginObjectHeader = ParcelWriter.beginVariableHeader(20293, out);
        final int kind = this.kind;
        // The 4 gives the byte length of the int that follows.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(kind);
        ParcelWriter.writeString(out, 2, this.contactName, false);
        ParcelWriter.writeString(out, 3, this.address, false);
        ParcelWriter.finishVariableHeader(beginObjectHeader, out);
    }

    public ContactRecord(int i) {}
}
