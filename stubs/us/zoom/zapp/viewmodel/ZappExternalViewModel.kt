package us.zoom.zapp.viewmodel

import android.app.Activity
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the meeting SDK's zapp external view model (not in this tree): one an app instance, holding the app
 * context an apps screen is to open next and the one it shows; a disabled app's context is not taken.
 */
class ZappExternalViewModel private constructor() {
    private var pendingContext: ZappProtos.ZappContext? = null
    private var currentContext: ZappProtos.ZappContext? = null

    fun getPendingZappContext(): ZappProtos.ZappContext? = pendingContext

    fun setPendingZappContext(context: ZappProtos.ZappContext?) {
        pendingContext = context
    }

    fun getCurrentZappContext(): ZappProtos.ZappContext? = currentContext

    /** Whether [activity] may show [context]'s app; an accepted one becomes the current context. */
    fun checkZappContext(activity: Activity, context: ZappProtos.ZappContext): Boolean {
        if (context.isDisabled) return false
        currentContext = context
        return true
    }

    companion object {
        private val instances = HashMap<ZappAppInst, ZappExternalViewModel>()

        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappExternalViewModel = instances.getOrPut(inst) { ZappExternalViewModel() }
    }
}
