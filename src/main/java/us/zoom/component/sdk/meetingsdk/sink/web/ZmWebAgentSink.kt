/*
 * Receives wallpaper download status events, logs each one under TAG and passes it to every
 * WebAgentObserver added with observe, using dispatchToObservers rather than the async variant. A
 * single ZmSinkDispatcher handles registration, removal and dispatch, so this singleton keeps no
 * observer state of its own.
 */
package us.zoom.component.sdk.meetingsdk.sink.web

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.WebAgentObserver

@Keep
object ZmWebAgentSink : ObservableSink<WebAgentObserver> {
    private const val TAG = "ZmWebAgentSink"
    
    private val delegate = ZmSinkDispatcher<WebAgentObserver>(TAG)
    
    override fun observe(observer: WebAgentObserver) = delegate.observe(observer)
    override fun unobserve(observer: WebAgentObserver) = delegate.unobserve(observer)

    fun OnGalleryPlusWallpaperDownloadStatus(wallpagerID: String, status: Int) {
        Logger4.log(TAG, "OnGalleryPlusWallpaperDownloadStatus called, wallpagerID=$wallpagerID, status=$status")
        dispatchToObservers { onGalleryPlusWallpaperDownloadStatus(wallpagerID, status) }
    }

    fun OnGalleryPlusWallpaperThumbDownloadStatus(wallpagerID: String, status: Int) {
        Logger4.log(TAG, "OnGalleryPlusWallpaperThumbDownloadStatus called, wallpagerID=$wallpagerID, status=$status")
        dispatchToObservers { onGalleryPlusWallpaperThumbDownloadStatus(wallpagerID, status) }
    }

    /**
     * Unlike the two gallery variants, this event also carries a type value, which is passed to
     * observers unchanged.
     */
    fun OnPresenterLayoutWallpaperDownloadStatus(wallpagerID: String, type: Int, status: Int) {
        Logger4.log(TAG, "OnPresenterLayoutWallpaperDownloadStatus called, wallpagerID=$wallpagerID, type=$type, status=$status")
        dispatchToObservers { onPresenterLayoutWallpaperDownloadStatus(wallpagerID, type, status) }
    }

    override fun dispatchToObservers(block: WebAgentObserver.() -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: WebAgentObserver.() -> Unit) =
        delegate.dispatchToObserversAsync(block)
}
