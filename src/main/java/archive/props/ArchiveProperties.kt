/*
 * Holds an archive entry's length and compressed flag and turns them into a JSON object or writes
 * them to and reads them from a Parcel.
 */
package archive.props

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import serialization.JsonSerializable

data class ArchiveProperties(val entryLength: Long, val isEntryCompressed: Boolean) : JsonSerializable, Parcelable {

    override fun toJSON(): JSONObject {
        val json = JSONObject()
        json.put("entryLength", entryLength)
        json.put("isEntryCompressed",isEntryCompressed)
        return json
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(entryLength)
        // The Boolean is written as an Int, 1 for true and 0 for false. createFromParcel reads the
        // long and then the int in this same order and treats any non-zero value as true, so both
        // methods must keep this field order.
        dest.writeInt((if (isEntryCompressed) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ArchiveProperties> {
        override fun createFromParcel(parcel: Parcel): ArchiveProperties {
            var entryLength =parcel.readLong()
            var entryCompressed=parcel.readInt()!=0
            return ArchiveProperties(entryLength,entryCompressed)
        }

        override fun newArray(size: Int): Array<ArchiveProperties?> {
            return arrayOfNulls(size)
        }
    }
}
