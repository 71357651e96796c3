/*
 * Holds six integers and writes them to a Parcel in declaration order, x first and desiredHeight
 * last, so whatever reads them back must use that same order.
 */
package com.zoho.desk.filechooser.crop

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CropArea(val x: Int, val y: Int, val width: Int, val height: Int, val desiredWidth: Int, val desiredHeight: Int) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(desiredWidth)
        parcel.writeInt(desiredHeight)
    }

    companion object {
        @JvmField
        val CREATOR = CropAreaCreator()
    }
}
