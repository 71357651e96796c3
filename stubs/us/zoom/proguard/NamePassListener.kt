package us.zoom.proguard

/** Stand-in for the meeting SDK's join handler (not in this tree): takes the name and passcode the user gave. */
interface NamePassListener {
    fun submitNamePass(screenName: String?, password: String?)
}
