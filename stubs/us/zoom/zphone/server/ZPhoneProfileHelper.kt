package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's profile helper (the native engine is not rebuilt here): without
 * the engine there is no SCP (compliance) profile token.
 */
object ZPhoneProfileHelper {
    @JvmStatic
    fun getScpProfileTokenBlocking(): String? = null
}
