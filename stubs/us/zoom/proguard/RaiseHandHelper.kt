package us.zoom.proguard

/** Stand-in for my raised hand in the meeting (not in this tree; the engine holds it): kept here, as no engine takes it. */
object RaiseHandHelper {
    private var handRaised = false

    @JvmStatic
    fun isHandRaised(): Boolean = handRaised

    @JvmStatic
    fun setHandRaised(raised: Boolean) {
        handRaised = raised
    }
}
