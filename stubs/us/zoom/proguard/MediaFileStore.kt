package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's media file store, which looks voicemail and recording files up in the
 * phone engine (the native engine is not rebuilt here): with no engine it holds no files.
 */
class MediaFileStore private constructor() {

    companion object {
        private val instance = MediaFileStore()

        @JvmStatic
        fun getInstance(): MediaFileStore = instance
    }

    fun getMediaFileItem(id: String?): PhoneProtos.CmmSIPMediaFileItemProto? = null

    /** Has the engine block a voicemail's or recording's number for [reason]: no engine, nothing blocked. */
    fun blockNumber(bean: BlockedNumberBean?, reason: String, description: String): Boolean = false
}
