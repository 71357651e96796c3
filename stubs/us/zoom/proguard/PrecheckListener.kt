package us.zoom.proguard

/** Stand-in for the meeting SDK's my-notes precheck listener (not in this tree): told the result of a phone-call precheck. */
fun interface PrecheckListener {
    fun onResult(success: Boolean, reason: Int)
}
