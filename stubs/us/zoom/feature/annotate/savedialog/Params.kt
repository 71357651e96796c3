package us.zoom.feature.annotate.savedialog

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the meeting SDK's dialog parameters (not in this tree), as the annotation save
 * dialogs carry them in their arguments: one type number.
 */
class Params(val type: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(source: Parcel) = Params(source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Params>(size)
    }
}
