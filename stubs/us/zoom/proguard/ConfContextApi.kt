package us.zoom.proguard

/** Stand-in for the engine's conference context (not in this tree), handed to the personal-meeting page's controller: whether an instance is ready. */
interface ConfContextApi {
    fun isConfInstReady(confInstType: Int): Boolean
}
