package us.zoom.proguard

/** Stand-in for the meeting SDK's intent actions (not in this tree): the action of an incoming meeting call. */
object IntentActions {
    const val ACTION_INCOMING_MEETING_CALL = "com.belrozo.videobox.action.INCOMING_MEETING_CALL"
}
