/*
 * Reaching a component takes di, then presentMode(), then createComponent(); each call to either
 * of the last two makes a new object, so each component has its own viewer and controller. The
 * controller stores a data size only for the share source it currently holds, which
 * refreshSubscriptionNormalShare or onShareSourceChanged sets.
 */
package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the share viewer's component hub (the share renderer, not in this tree; not rebuilt): its present-mode
 * component is a viewer (a plain fragment that renders nothing, as no engine sends share content) and a controller
 * that holds what it is handed. With no content, no point lies on it and the viewer does not scroll.
 */
object ShareViewerComponentHub {
    val di = Di()

    class Di {
        fun presentMode(): PresentModeFactory = PresentModeFactory()
    }

    class PresentModeFactory {
        fun createComponent(): Component = Component()
    }

    class Component {
        private val viewer = Viewer()
        private val controller = Controller()

        fun viewer(): Viewer = viewer

        fun controller(): Controller = controller
    }

    class Viewer {
        private val fragment = Fragment()
        private var gestureListener: ShareGestureListener? = null

        fun getFragment(): Fragment = fragment

        fun canScroll(dx: Float): Boolean = false

        fun mapPoint(x: Float, y: Float): Pair<Float, Float> = Pair(x, y)

        fun containsPoint(x: Float, y: Float): Boolean = false

        fun getActiveSourceId(): Long = 0L

        fun setGestureListener(listener: ShareGestureListener) {
            gestureListener = listener
        }
    }

    class Controller {
        private var panelEnabled = false
        private var panelViewProvider: PanelViewProvider? = null
        private var shareStateProvider: ShareStateProvider? = null
        private var shareSourceProvider: ShareSourceProvider? = null
        private val extensionUnits = mutableListOf<ExtensionUnit>()
        private var backsplashPath: String? = null
        private var shareSource: Pair<Int, Long>? = null
        private var shareDataSize: Pair<Int, Int>? = null

        fun setPanelEnabled(enabled: Boolean) {
            panelEnabled = enabled
        }

        fun setPanelViewProvider(provider: PanelViewProvider) {
            panelViewProvider = provider
        }

        fun setShareStateProvider(provider: ShareStateProvider) {
            shareStateProvider = provider
        }

        fun setShareSourceProvider(provider: ShareSourceProvider) {
            shareSourceProvider = provider
        }

        fun addExtensionUnit(unit: ExtensionUnit) {
            extensionUnits.add(unit)
        }

        fun refreshSubscriptionNormalShare() {
            shareSource = shareSourceProvider?.getShareSource()
        }

        fun refreshExtensionUnit() {
            Logger4.info("ShareViewerComponentHub", "[refreshExtensionUnit] ${extensionUnits.size} units: no renderer")
        }

        fun updateBacksplash(path: String) {
            backsplashPath = path
        }

        fun onWallpaperLoaded(wallpaperId: String, path: String) {
            backsplashPath = path
        }

        fun onShareSourceChanged(confInstType: Int, shareSourceId: Long) {
            shareSource = Pair(confInstType, shareSourceId)
        }

        fun changeShareDataSize(confInstType: Int, shareSourceId: Long, width: Int, height: Int) {
            if (shareSource == Pair(confInstType, shareSourceId)) shareDataSize = Pair(width, height)
        }

    }
}
