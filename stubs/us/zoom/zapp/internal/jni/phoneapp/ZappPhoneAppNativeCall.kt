package us.zoom.zapp.internal.jni.phoneapp

import android.util.Pair

/**
 * Engine stand-in for the meeting SDK's phone app native calls (not in this tree): the JS request the native
 * phone app is running, with its channel id, is the engine's; none runs without it, so there is none to drop.
 */
class ZappPhoneAppNativeCall private constructor() {
    fun getJsReqIdWithChannelId(): Pair<String, String>? = null

    fun checkRemovePair(reqId: String?) {}

    companion object {
        private val instance = ZappPhoneAppNativeCall()

        @JvmStatic
        fun getInstance(): ZappPhoneAppNativeCall = instance
    }
}
