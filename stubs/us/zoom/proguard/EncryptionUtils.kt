package us.zoom.proguard

import android.content.Context

/** Stand-in for the engine's string encryption (its native library is not in this build): nothing is encrypted (null) or decrypted (empty). */
object EncryptionUtils {
    @JvmStatic
    fun encryptString(context: Context, text: String?, key: String): String? = null

    @JvmStatic
    fun encryptString(context: Context, data: ByteArray?, key: String): String? = null

    @JvmStatic
    fun decryptString(context: Context, text: String?, key: String): String = ""
}
