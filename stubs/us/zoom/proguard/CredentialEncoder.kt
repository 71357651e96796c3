package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the engine's credential encoder (not in this tree): credentials are encoded with the
 * engine's key store, which is not here, so nothing is encoded (null) and no credential is saved.
 */
object CredentialEncoder {
    @JvmStatic
    fun encodeText(context: Context, text: String?, keyAlias: String?): String? = null

    @JvmStatic
    fun encodeBytes(context: Context, data: ByteArray?, keyAlias: String?): String? = null
}
