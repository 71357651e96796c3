/*
 * Holds a rating button's t value and passes it through Parcels as one string, with toString
 * giving a JSON-style form.
 */
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTRatingButtonData(
    var t : String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the text by string concatenation, so t = "5" gives {"t":"5"}, while a null t is
     * rendered as the word null inside the quotes: {"t":"null"}.
     */
    override fun toString(): String {
        return "{\"t\":\"" + t + "\"}"
    }

    companion object CREATOR : Parcelable.Creator<SMTRatingButtonData> {
        override fun createFromParcel(parcel: Parcel): SMTRatingButtonData {
            return SMTRatingButtonData(parcel)
        }

        override fun newArray(size: Int): Array<SMTRatingButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
