package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web-whiteboard state record (not in this tree): a state change the
 * whiteboard reports, with the whiteboard's id and the user it concerns, as WebWbUiNotify builds it.
 */
data class WebWbStateInfo(val state: Int, val id: String?, val userId: Long)
