/*
 * Forwards each AiInterpreterStatus emitted by the manager's UI state to the interpreter API as a
 * spoken-language change, reading di again on every emission.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base

import kotlinx.coroutines.flow.FlowCollector

import us.zoom.proguard.AiInterpreterStatus

internal class UiStateCollector(
    private val impl: AiInterpreterMgrImpl
) : FlowCollector<AiInterpreterStatus> {
    override suspend fun emit(value: AiInterpreterStatus) {
        impl.di.aiInterpreterApi.changeSpokenLanguage(value)
    }
}
