package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the share viewer's present-mode host (not in this tree), as PurePresentModeInstance delegates to it and
 * PurePresentModeViewerFragment implements it: the context the panel's views are made in, a touch on the share, whether
 * the panel is off, and the share's state (the share session's, unless the host knows better).
 */
interface PresentModeHost {
    fun preparePanelContainer(containerCallback: () -> ViewGroup, panelViewList: List<View>): Context?

    fun onTouch(x: Float, y: Float)

    fun isPanelDisabled(): Boolean

    fun getShareState(): ShareStateProvider.State = ShareStateProvider.State(ShareSessionHub.di.session.state)
}
