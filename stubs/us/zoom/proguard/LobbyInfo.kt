package us.zoom.proguard

/** Stand-in for the meeting SDK's lobby info (not in this tree): the parameters a lobby is opened with. */
object LobbyInfo {
    class LobbyParams(
        val appId: String?,
        val targetUrl: String?,
        val title: String?,
        val appFeatureOptions: Long,
        val isShowInIM: Boolean,
        val isShowInIMWithDismiss: Boolean,
    )
}
