package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the engine's answers on which top-bar buttons a meeting offers (not in this tree): they
 * follow the conference in progress, and with the engine stand-in there is none, so none is offered.
 */
class TopbarAvailability(private val sdk: ConfSdk, private val eventBus: EventBus, private val context: Context) {
    private fun inMeeting(): Boolean = false

    fun isSwitchCameraAvailable(): Boolean = inMeeting()
    fun isSoundOutputAvailable(): Boolean = inMeeting()
    fun isRoomOptionAvailable(): Boolean = inMeeting()
    fun isTransferRoomAvailable(): Boolean = inMeeting()
    fun isAicAvailable(): Boolean = inMeeting()
    fun isMyNotesAvailable(): Boolean = inMeeting()
    fun isLayoutSwitchAvailable(): Boolean = inMeeting()
    fun isMinimizeAvailable(): Boolean = inMeeting()
}
