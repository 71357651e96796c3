/*
 * Logs each AI interpreter status change, then recomputes "btn_ai_interpreter" through the
 * controller, so the button reflects what getAiInterpreterButtonState reads rather than the
 * emitted status itself.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import i10.h_2
import us.zoom.proguard.AiInterpreterStatus
import us.zoom.proguard.Logger4

internal class AiInterpreterStatusCollector(
    private val controller: ZmToolbarPageController
) : h_2<AiInterpreterStatus> {
    override suspend fun emit(value: AiInterpreterStatus) {
        Logger4.log("ZmToolbarPageController", "[aiInterpretationStatus] change to:$value")
        controller.updateButton(
            "btn_ai_interpreter",
            controller.getAiInterpreterButtonState()
        )
    }
}
