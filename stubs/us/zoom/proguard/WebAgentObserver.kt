package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's WebAgentObserver (not in this tree): the observer that ZmWebAgentSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface WebAgentObserver {
    fun onGalleryPlusWallpaperDownloadStatus(wallpagerID: String, status: Int) {}
    fun onGalleryPlusWallpaperThumbDownloadStatus(wallpagerID: String, status: Int) {}
    fun onPresenterLayoutWallpaperDownloadStatus(wallpagerID: String, type: Int, status: Int) {}
}
