package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyProto

/** Stand-in for the meeting SDK's participant-action dialog parameters (not in this tree): the user and list node it acts on, primary or secondary. */
data class PollDialogParams(val userName: String, val nodeKey: UuiPListNodeKeyProto, val isPrimary: Boolean)
