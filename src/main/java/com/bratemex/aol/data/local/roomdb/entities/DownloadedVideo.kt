/*
 * Describes one downloaded video as a Room row in the downloaded_videos table and lets it pass
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must
 * handle the fields in exactly the same order, because a Parcel is read back in sequence with no
 * field names. The CREATOR companion calls that constructor to rebuild an instance.
 */
package com.bratemex.aol.data.local.roomdb.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is keyed by contentId, so a second row with the same contentId clashes with the first.
 * url is stored in the live_url column, not under its property name.
 */
@Entity(tableName = "downloaded_videos")
data class DownloadedVideo(
    @PrimaryKey
    var contentId: String,
    var seasonTitle: String,
    var seasonId: String?,

    @ColumnInfo(name = "live_url")
    val url: String,
    var progress: Int,
    var title: String,
    var description: String,
    var seasonDescription: String,
    var downloadStatus: Int?,
    var isDownloaded: Boolean?,
    var timeStamp: Long?,
    var mediaThumb: String?,
    var seasonBanner : String?,
    var likeCount: String,
    var mediaDuration: String,
    var mediaPath: String,
    val is_group: String,
    var isCheck: Boolean,
    var type: String,
    val token: String,
    var lang: String,
    var langId: String,
    var srt: String,
    var layoutType: String,
    var downloadExpiry : String,
    var drm: String,
    var userId : Int?,
    var accessType: String?,
    var kid : String?,
    var keySetId: String?
) : Parcelable {
    /**
     * Non-null String fields use readString().toString(), so a null read from the parcel becomes
     * the text "null" instead of failing.
     */
    constructor(parcel: Parcel) : this(
        contentId = parcel.readString().toString(),
        seasonTitle = parcel.readString().toString(),
        seasonId = parcel.readString(),
        url = parcel.readString().toString(),
        progress = parcel.readInt(),
        title = parcel.readString().toString(),
        description = parcel.readString().toString(),
        seasonDescription = parcel.readString().toString(),
        downloadStatus = parcel.readValue(Int::class.java.classLoader) as? Int,
        isDownloaded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        timeStamp = parcel.readValue(Long::class.java.classLoader) as? Long,
        mediaThumb = parcel.readString(),
        seasonBanner = parcel.readString(),
        likeCount = parcel.readString().toString(),
        mediaDuration = parcel.readString().toString(),
        mediaPath = parcel.readString().toString(),
        is_group = parcel.readString().toString(),
        isCheck = parcel.readByte() != 0.toByte(),
        type = parcel.readString().toString(),
        token = parcel.readString().toString(),
        lang = parcel.readString().toString(),
        langId = parcel.readString().toString(),
        srt = parcel.readString().toString(),
        layoutType = parcel.readString().toString(),
        downloadExpiry = parcel.readString().toString(),
        drm = parcel.readString().toString(),
        userId = parcel.readInt(),
        accessType = parcel.readString(),
        kid = parcel.readString(),
        keySetId = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(seasonTitle)
        parcel.writeString(seasonId)
        parcel.writeString(url)
        parcel.writeInt(progress)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(seasonDescription)
        parcel.writeValue(downloadStatus)
        parcel.writeValue(isDownloaded)
        parcel.writeValue(timeStamp)
        parcel.writeString(mediaThumb)
        parcel.writeString(seasonBanner)
        parcel.writeString(likeCount)
        parcel.writeString(mediaDuration)
        parcel.writeString(mediaPath)
        parcel.writeString(is_group)
        // The Boolean is packed as one byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(token)
        parcel.writeString(lang)
        parcel.writeString(langId)
        parcel.writeString(srt)
        parcel.writeString(layoutType)
        parcel.writeString(downloadExpiry)
        parcel.writeString(drm)
        // The !! throws NullPointerException when userId is null, so an instance must have a
        // userId before it is parcelled. The constructor reads it back with readInt, which gives a
        // non-null Int.
        parcel.writeInt(userId!!)
        parcel.writeString(accessType)
        parcel.writeString(kid)
        parcel.writeString(keySetId)
    }

    /**
     * Returning 0 declares that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadedVideo> {
        override fun createFromParcel(parcel: Parcel): DownloadedVideo {
            return DownloadedVideo(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * fills.
         */
        override fun newArray(size: Int): Array<DownloadedVideo?> {
            return arrayOfNulls(size)
        }
    }
}
