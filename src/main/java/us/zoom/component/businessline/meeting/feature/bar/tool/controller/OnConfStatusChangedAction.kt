/*
 * When invoked, refreshes only the "btn_focus_mode" button from the controller's focus-mode state;
 * the argument passed in is ignored.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import f10.o0_2

internal class OnConfStatusChangedAction(
    private val receiver: ZmToolbarPageController
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(
        lifecycleScope: o0_2
    ) {
        receiver.updateButton(
            "btn_focus_mode",
            receiver.getFocusModeButtonState()
        )
    }
}
