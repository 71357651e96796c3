package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import us.zoom.component.businessline.meeting.feature.share.label_panel.base.IShareLabelPanelHost
import us.zoom.component.businessline.meeting.feature.share.label_panel.base.IShareLabelPanelMgr

/**
 * Stand-in for the meeting SDK's share-label component (not in this tree), the one
 * `IShareLabelPanelMgr`: initialised with the app context and the app side's API generator, it
 * holds the API, the label UI state, its container and a main-thread scope until released.
 */
object ShareLabelPanelComponent : IShareLabelPanelMgr, IShareLabelPanelHost {
    private var context: Context? = null
    private var apiGenerator: (() -> ShareLabelApi?)? = null
    private var scope: CoroutineScope? = null

    override val uiState = ShareLabelUiState()

    override val di = ShareLabelDi()

    override val api: ShareLabelApi?
        get() = apiGenerator?.invoke()

    override val appCtx: Context
        get() = context ?: AppContextProvider.getContext()

    override val lifecycleScope: CoroutineScope?
        get() = scope

    override fun initialize(applicationContext: Context, apiGenerator: () -> ShareLabelApi?) {
        context = applicationContext
        this.apiGenerator = apiGenerator
        if (scope == null) scope = MainScope()
    }

    override fun release() {
        scope?.cancel()
        scope = null
        apiGenerator = null
        context = null
    }
}
