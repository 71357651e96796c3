package us.zoom.proguard

/**
 * Stand-in for the meeting engine's host helpers (the native engine is not rebuilt here): with no
 * meeting there is no lobby user to name, and a lobby request has nowhere to go, so it is logged.
 */
object ConfHostHelper {
    private const val TAG = "ConfHostHelper"

    @JvmStatic
    fun getLobbyUserName(): String = ""

    @JvmStatic
    fun requestLobbyEntry(action: Int) {
        Logger4.w(TAG, "requestLobbyEntry(%d): no meeting without the engine", action)
    }

    /** The host whose role may be reclaimed: no meeting, no name. */
    @JvmStatic
    fun getReclaimHostName(): String = ""

    @JvmStatic
    fun reclaimHost() {
        Logger4.w(TAG, "reclaimHost: no meeting without the engine")
    }
}
