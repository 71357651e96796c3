package us.zoom.proguard

/**
 * Stand-in for the team chat's tab click report (not in this tree): the report goes to the engine's telemetry,
 * which is not there, so it is logged.
 */
object TabClickTracker {
    fun trackTabClick(messengerInstance: MessengerInstance, tabIndex: Int) {
        Logger4.i("TabClickTracker", "[trackTabClick] tab $tabIndex: no engine")
    }
}
