package us.zoom.proguard

/** Stand-in for the SDK's UI reaction type (not in this tree): an event a view model posts to its screen, which says whether it may be handled off the main thread. */
open class UIReaction {
    private var doInBackground = false

    fun setDoInBackground(doInBackground: Boolean) {
        this.doInBackground = doInBackground
    }
}
