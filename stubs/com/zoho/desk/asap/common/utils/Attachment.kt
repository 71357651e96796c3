package com.zoho.desk.asap.common.utils

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Stand-in for a file the user attaches in the portal (missing from the tree): where it is (a path
 * or a content address, or a picture in memory), its name and size, its upload's progress and
 * outcome (the server's id for it once uploaded), and whether it is over the size limit. Passed
 * between screens as a Parcelable.
 */
class Attachment(
    var url: String = "",
    var size: Long = 0,
    var name: String = "",
    var isFileSizeExceeded: Boolean = false,
    var isUploadFailed: Boolean = false,
    var id: String = UUID.randomUUID().toString(),
    var uri: Uri? = null
) : Parcelable {
    var bitmap: Bitmap? = null
    var progress: Float = 0f
    var isUploaded: Boolean = false
    var responseId: String? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeLong(size)
        dest.writeString(name)
        dest.writeInt(if (isFileSizeExceeded) 1 else 0)
        dest.writeInt(if (isUploadFailed) 1 else 0)
        dest.writeString(id)
        dest.writeParcelable(uri, flags)
        dest.writeFloat(progress)
        dest.writeInt(if (isUploaded) 1 else 0)
        dest.writeString(responseId)
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(source: Parcel): Attachment = Attachment(
            source.readString() ?: "", source.readLong(), source.readString() ?: "", source.readInt() == 1, source.readInt() == 1,
            source.readString() ?: UUID.randomUUID().toString(), source.readParcelable(Uri::class.java.classLoader)
        ).apply {
            progress = source.readFloat()
            isUploaded = source.readInt() == 1
            responseId = source.readString()
        }

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
