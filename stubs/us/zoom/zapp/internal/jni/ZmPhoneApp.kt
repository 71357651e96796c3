package us.zoom.zapp.internal.jni

import android.util.Log
import us.zoom.zapp.protos.ZappProtos

/** Engine stand-in for the meeting SDK's phone app front (native, not in this tree): what it would send to the web page is logged. */
class ZmPhoneApp {
    fun sendJsResult(reqId: String?, result: ZappProtos.JsSdkApiResultProto) {
        Log.i("ZmPhoneApp", "sendJsResult $reqId ${result.errorCode}")
    }

    fun sendJsEvent(reqId: Int, data: String) {
        Log.i("ZmPhoneApp", "sendJsEvent $reqId $data")
    }
}
