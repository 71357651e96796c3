package us.zoom.proguard

/** Stand-in for the signed-in user's data as the navigation hears it (not in this tree). */
data class UserData2(val jid: String, val userName: String?, val avatar: String?)
