/*
 * Logs each new AI interpreter dual-mode state, then rebuilds the "btn_ai_interpreter" toolbar
 * button from the controller's current state; the emitted value itself is only logged.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import i10.h_2
import us.zoom.proguard.AiInterpreterDualModeState
import us.zoom.proguard.Logger4

internal class AiInterpreterDualModeCollector(
    private val controller: ZmToolbarPageController
) : h_2<AiInterpreterDualModeState> {
    override suspend fun emit(value: AiInterpreterDualModeState) {
        Logger4.log("ZmToolbarPageController", "[aiInterpretationDualModeState] change to:${value}")
        controller.updateButton("btn_ai_interpreter", controller.getAiInterpreterButtonState())
    }
}
