package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp open parameters (not in this tree): which app to open, how, and at which page. */
data class ZappOpenParams(
    val appId: String?,
    val openType: Int,
    val source: Int,
    val action: String?,
    val homeUrl: String? = null,
)
