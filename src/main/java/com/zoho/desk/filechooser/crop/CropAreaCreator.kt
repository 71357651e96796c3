package com.zoho.desk.filechooser.crop

import android.os.Parcel
import android.os.Parcelable

/** Reads a [CropArea] back from a parcel: the six ints in the order `CropArea.writeToParcel` writes them. */
class CropAreaCreator : Parcelable.Creator<CropArea> {
    override fun createFromParcel(parcel: Parcel): CropArea =
        CropArea(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<CropArea?> = arrayOfNulls(size)
}
