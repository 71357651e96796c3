package us.zoom.zapp.internal.jni.onzoom

import android.util.Log

/** Engine stand-in for the meeting SDK's OnZoom native sink (not in this tree): no native lobby takes a call. */
class OnZoomNativeCall private constructor() {
    fun sinkOnJoinNewLobby(appId: String, url: String) {
        Log.i("OnZoomNativeCall", "sinkOnJoinNewLobby")
    }

    /** False: no native sink handled the notification. */
    fun sinkOnCommonNotificationToLobby(fileBuf: String?): Boolean = false

    companion object {
        private val instance = OnZoomNativeCall()

        @JvmStatic
        fun getInstance(): OnZoomNativeCall = instance
    }
}
