package utils

import android.util.Base64

/**
 * Stand-in for the live-chat SDK's sender key codec (the SDK's core is not in this tree): a form
 * sender's name as the key that stands for it in a message (its UTF-8 bytes in URL-safe Base64).
 */
object AcknowledgementCodec {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

    @JvmStatic
    fun decode(key: String): String = String(Base64.decode(key, Base64.URL_SAFE))
}
