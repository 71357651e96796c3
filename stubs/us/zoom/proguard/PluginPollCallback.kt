package us.zoom.proguard

/**
 * Stand-in for the meeting poll plug-in's callbacks (not in this tree). The engine is not here, so none is called.
 */
interface PluginPollCallback {
    fun onPollListChanged(confInstInfo: ConfInstInfo2) {}
    fun onPollStateChanged(confInstInfo: ConfInstInfo2, pollState: Int, pollId: String) {}
}
