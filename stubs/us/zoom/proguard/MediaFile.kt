package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's media file model (not in this tree): the media file a chat-mail message carries, filled
 * from the engine's media file proto; a built file is empty until then. A voicemail's file also has its length in
 * seconds, its downloaded copy's path (it exists once downloaded) and whether a download runs.
 */
class MediaFile private constructor() {

    var mediaFileId: String = ""
        private set

    var fileDuration: Long = 0
    var localFileName: String? = null
    var isFileDownloading: Boolean = false
    val isFileExist: Boolean get() = localFileName?.let { java.io.File(it).exists() } == true

    fun fromProto(proto: PhoneProtos.CmmSIPMediaFileItemProto): MediaFile {
        mediaFileId = proto.id
        return this
    }

    class Builder {
        fun build(): MediaFile = MediaFile()
    }
}
