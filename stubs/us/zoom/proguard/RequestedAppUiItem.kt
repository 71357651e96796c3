package us.zoom.proguard

/** Stand-in for a row of the AAN pending requests (not in this tree): the request and the app it asks for. */
data class RequestedAppUiItem(val requestId: String, val appId: String, val ownerIndex: Long)
