package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import us.zoom.component.features.captions.controller.ZmHostSettingController
import us.zoom.component.features.captions.ui.CaptionTitleBar
import us.zoom.component.features.captions.ui.CaptionToggleItem

/**
 * Stand-in for the meeting SDK's caption host settings view (not in this tree), laid out with the caption pages'
 * own components: back, and the controller's two host switches (allow captions, lock the caption language).
 */
@Composable
fun HostSettingsView(controller: ZmHostSettingController, modifier: Modifier = Modifier) {
    val state by controller.state.collectAsState()
    Column(modifier) {
        CaptionTitleBar("Host settings", { controller.navigateBack() })
        CaptionToggleItem("Allow participants to use captions", checked = state.isAllowCaptionOn, onToggle = { controller.toggleAllowCaptions() })
        CaptionToggleItem("Lock caption language", checked = state.isCaptionLanguageLocked, onToggle = { controller.toggleLockCaptionLanguage() })
    }
}
