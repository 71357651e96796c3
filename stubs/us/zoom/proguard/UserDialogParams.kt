package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyProto

/** Stand-in for the meeting SDK's participant dialog parameters (not in this tree): the user and list node it acts on. */
data class UserDialogParams(val userName: String, val nodeKey: UuiPListNodeKeyProto)
