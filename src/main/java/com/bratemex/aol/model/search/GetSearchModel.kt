/*
 * Carries search request parameters between Android components by flattening them into a Parcel
 * and rebuilding them through CREATOR. A Parcel is read back in sequence, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.bratemex.aol.model.search

import android.os.Parcel
import android.os.Parcelable

data class GetSearchModel(
    val url: String? = null,
    val token: String? = null,
    val category: String? = null,
    val searchTag: String? = null,
    val isRecent: Boolean = false,
    val userId: String? = null,
    val countryCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(token)
        parcel.writeString(category)
        parcel.writeString(searchTag)
        // isRecent is sent as the int 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if(isRecent){1} else{0})
        parcel.writeString(userId)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<GetSearchModel> {
        override fun createFromParcel(parcel: Parcel): GetSearchModel {
            // Arguments are read by position in the order writeToParcel wrote them, so swapping
            // either side shifts every later field.
            return GetSearchModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() !=0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
