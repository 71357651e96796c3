package us.zoom.proguard

/**
 * Stand-in for the meeting engine's share state as the share label reads it (the native engine is
 * not rebuilt here; see README): with no engine there is no share, so nothing is available,
 * received or ready and no text describes a share. It holds the render unit it is bound to.
 */
class ShareLabelStatusChangeDataSource {
    private var shareUnitHost: ShareUnitHost? = null

    fun setShareUnitHost(host: ShareUnitHost?) {
        shareUnitHost = host
    }

    fun isShareUnitReady(): Boolean = false
    fun isShareAvailable(): Boolean = false
    fun getCurrentShareInfo(): ShareInfoProvider.ShareInfo? = null
    fun isValidShareInfo(info: ShareInfoProvider.ShareInfo): Boolean = false
    fun isReceiving(info: ShareInfoProvider.ShareInfo): Boolean = false
    fun isFirstFrameReceived(): Boolean = false
    fun getSharedUserInfo(info: ShareInfoProvider.ShareInfo): String? = null
    fun getPausedInfo(info: ShareInfoProvider.ShareInfo): String? = null
    fun getWaitingInfo(info: ShareInfoProvider.ShareInfo): String? = null
    fun getShareContent(info: ShareInfoProvider.ShareInfo): String? = null

    fun fillRenderStatus() {
        Logger4.info("ShareLabelStatusChangeDataSource", "fillRenderStatus: no meeting engine")
    }

    fun clearShare() {
        shareUnitHost = null
    }
}
