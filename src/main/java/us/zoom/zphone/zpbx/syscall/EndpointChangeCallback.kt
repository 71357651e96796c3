/*
 * Receives the outcome of a Telecom call-endpoint change request and only logs either success or
 * the exception message under SysCallManager's tag.
 */
package us.zoom.zphone.zpbx.syscall

import android.os.OutcomeReceiver
import android.telecom.CallEndpointException
import us.zoom.proguard.Logger4

class EndpointChangeCallback : OutcomeReceiver<Void, CallEndpointException> {
    override fun onResult(result: Void?) {
        Logger4.info(SysCallManager.TAG, "Call endpoint changed successfully")
    }

    override fun onError(error: CallEndpointException) {
        Logger4.error(SysCallManager.TAG, "Failed to change call endpoint: ${error.message}")
    }
}
