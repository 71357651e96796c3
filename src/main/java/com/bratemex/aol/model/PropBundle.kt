/*
 * Carries six optional string values between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back positionally in that same
 * order, so the two must change together.
 */
package com.bratemex.aol.model

import android.os.Parcel
import android.os.Parcelable

data class PropBundle(
    val categoryId:String? = null,
    val contentType:String? = null,
    val contentCategory:String? = null,
    val layoutType:String? = null,
    val sliderCount:String? = null,
    val categoryType: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(contentType)
        parcel.writeString(contentCategory)
        parcel.writeString(layoutType)
        parcel.writeString(sliderCount)
        parcel.writeString(categoryType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropBundle> {
        override fun createFromParcel(parcel: Parcel): PropBundle {
            // Each readString matches one write by position, so the arguments follow the
            // constructor order; a null written comes back as null.
            return PropBundle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropBundle?> {
            return arrayOfNulls(size)
        }
    }

}
