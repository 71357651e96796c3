package us.zoom.proguard

/**
 * Stand-in for the docs share control (not in this tree): what the docs sink tells a bound
 * control when a document's share starts, changes or stops.
 */
interface ShareControl {
    fun startShare(url: String)
    fun stopShare(url: String)
    fun stopShare()
    fun setCurrentUrl(url: String)
}
