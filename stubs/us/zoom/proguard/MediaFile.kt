package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's media file model (not in this tree): the media file a chat-mail message carries, filled
 * from the engine's media file proto; a built file is empty until then.
 */
class MediaFile private constructor() {

    var mediaFileId: String = ""
        private set

    fun fromProto(proto: PhoneProtos.CmmSIPMediaFileItemProto): MediaFile {
        mediaFileId = proto.id
        return this
    }

    class Builder {
        fun build(): MediaFile = MediaFile()
    }
}
