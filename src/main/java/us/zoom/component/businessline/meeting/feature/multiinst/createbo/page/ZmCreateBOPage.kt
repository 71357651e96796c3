package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AvatarCreateRunner
import us.zoom.proguard.ZmPageHost

/**
 * Every action goes through controller, so behavior changes belong there, not in this page.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val stateHolder: ZmPageHost,
    private val composePage: ZmAbsComposePage,
) : ZmAbsComposePage() {

    companion object {
        private const val TAG = "ZmCreateBOPage"
    }

    // UI callbacks that forward straight to the controller.
    private fun onBackClick() {
        controller.onBackClick()
    }

    private fun onCreateClick() {
        controller.onCreateClick()
    }

    private fun onCancelClick() {
        controller.onCancelClick()
    }

    private fun onAddRoomClick() {
        controller.onAddRoomClick()
    }

    private fun onRecreateClick() {
        controller.onRecreateClick()
    }

    private fun onAssignClick() {
        controller.onAssignClick()
    }

    private fun onOptionsClick() {
        controller.onOptionsClick()
    }

    private fun onCloseClick() {
        controller.onCloseClick()
    }

    /**
     * The tapped room item is passed on unchanged, so the controller decides what selecting it
     * means.
     */
    private fun onRoomClick(item: AvatarCreateRunner) {
        controller.onRoomClick(item)
    }

    private fun applySemantics(text: String, receiver: SemanticsPropertyReceiver) {
        r3.f0_2.e(text, receiver)
    }

    /**
     * Writing through MutableState lets Compose recompose whatever reads it. This method only ever
     * sets true and never clears the flag.
     */
    private fun enable(state: MutableState<Boolean>) {
        state.value = true
    }
}
