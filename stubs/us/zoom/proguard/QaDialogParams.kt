package us.zoom.proguard

/** Stand-in for the meeting SDK's meeting dialog parameters (not in this tree): the conference instance it is about. */
data class QaDialogParams(val confInstInfo: ConfInstInfo2)
