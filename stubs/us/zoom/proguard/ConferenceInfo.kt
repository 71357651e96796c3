package us.zoom.proguard

import us.zoom.zphone.zpsi.server.avaya.AvayaParticipant

/** Stand-in for the desk-phone integration's conference state (not in this tree): a call's conference parties and recording state. */
data class ConferenceInfo(
    val participants: List<AvayaParticipant>,
    val isRecording: Boolean,
    val isInitiator: Boolean,
    val partyCount: Int
)
