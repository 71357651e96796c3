package us.zoom.proguard

/** Stand-in for a row of the AAN apps list (not in this tree): the app and its last status code. */
data class AppUiItem(val appId: String, val ownerIndex: Long, val statusType: Int)
