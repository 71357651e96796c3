package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.feature.common.video.ZmStripeVideoCtrl
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

/**
 * Stand-in for the speaker scene's page controller (not in this tree), as its page `ZmSpeakerPage` reads it: the
 * scene's layout (the video stripe shown, the speaker's video in portrait allowed or not), the video in focus and
 * the video stripe's controller, which runs while the controller is prepared, as the share viewer's does. The
 * engine names the active speaker: without it no video is in focus.
 */
class ZmSpeakerPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    data class LayoutState(val isStripeVisible: Boolean = true, val isPortraitRatioAllowed: Boolean = false)

    val stripeVideoCtrl = ZmStripeVideoCtrl(sdk, eventBus, getClearScope())

    private val _layoutState = MutableStateFlow(LayoutState())
    val layoutState: StateFlow<LayoutState> = _layoutState

    private val _focusedItem = MutableStateFlow<StripeItem?>(null)
    val focusedItem: StateFlow<StripeItem?> = _focusedItem

    override fun getContext(): Context = appCtx

    override fun onPrepare() {
        stripeVideoCtrl.start()
    }

    override fun onClear() {
        stripeVideoCtrl.stop()
    }
}
