package us.zoom.zphone.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone server's front (not in this tree; the native engine is not rebuilt): with no engine there
 * is no phone server, so it holds no voicemail transcription languages and no selected one, and a selection made
 * goes nowhere. Only the members the built callers name.
 */
object ZPhoneServerProvider {

    @JvmStatic
    fun getSelectedLanguage(): String? = null

    @JvmStatic
    fun getTranscriptionLanguages(): List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? = null

    @JvmStatic
    fun setSelectedLanguage(languageCode: String) {
    }
}
