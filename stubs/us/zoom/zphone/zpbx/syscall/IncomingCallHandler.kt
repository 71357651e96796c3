package us.zoom.zphone.zpbx.syscall

import android.telecom.Call
import us.zoom.proguard.Logger4

/**
 * The system call service's handler of a third incoming call (not in this tree), written from its caller: the
 * call manager keeps two calls at most and ignores a third, so a third ringing call is declined.
 */
object IncomingCallHandler {
    @JvmStatic
    fun handleIncomingCall(call: Call) {
        Logger4.info(SysCallManager.TAG, "third incoming call declined")
        call.reject(false, null)
    }
}
