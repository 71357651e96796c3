package us.zoom.proguard

import android.util.Log

/**
 * Stand-in for the SDK's messenger state helper (not in this tree): tells the engine that a message menu's sheet was
 * dragged open or shut. There is no engine, so it is written to the Android log.
 */
object MessengerStateHelper {
    private const val TAG = "MessengerStateHelper"

    @JvmStatic
    fun onSheetExpanded(messengerInst: MessengerInstance) {
        Log.i(TAG, "message menu expanded")
    }

    @JvmStatic
    fun onSheetCollapsed(messengerInst: MessengerInstance) {
        Log.i(TAG, "message menu collapsed")
    }
}
