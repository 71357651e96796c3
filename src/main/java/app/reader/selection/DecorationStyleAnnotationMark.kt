/*
 * A decoration style that carries one tint integer and is made Parcelable by writing and reading
 * that single int.
 */
package app.reader.selection

import android.os.Parcel
import android.os.Parcelable
import org.readium.r2.navigator.Decoration

data class DecorationStyleAnnotationMark(val tint: Int) : Decoration.Style {

        override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tint)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<DecorationStyleAnnotationMark> {

        /**
         * Reads back exactly one int, in step with writeToParcel, so any added field must be
         * written and read in the same order.
         */
        override fun createFromParcel(parcel: Parcel): DecorationStyleAnnotationMark =
            DecorationStyleAnnotationMark(
                tint = parcel.readInt()
            )

        override fun newArray(size: Int): Array<DecorationStyleAnnotationMark?> =
            arrayOfNulls(size)

    }

}
