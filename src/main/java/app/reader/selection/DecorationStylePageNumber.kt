/*
 * A decoration style that carries one label string and is made Parcelable by writing and reading
 * that single string.
 */
package app.reader.selection

import android.os.Parcel
import android.os.Parcelable
import org.readium.r2.navigator.Decoration

data class DecorationStylePageNumber(val label: String) : Decoration.Style {

        override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<DecorationStylePageNumber> {

        /**
         * label is non-null, so writeString always writes a value and the !! on readString holds
         * for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): DecorationStylePageNumber =
            DecorationStylePageNumber(
                label = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<DecorationStylePageNumber?> =
            arrayOfNulls(size)

    }

}
