package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.CaptionLanguageEvent

internal class PageStateCollector(
    private val component: ZappAppComponent
) : FlowCollector<CaptionLanguageEvent> {

    suspend fun collectPageState(event: CaptionLanguageEvent) {
        component.onZappPageStateChanged(event)
    }

    /**
     * Every event, whatever its content, is passed straight to onZappPageStateChanged without
     * filtering.
     */
    override suspend fun emit(value: CaptionLanguageEvent) {
        collectPageState(event = value)
    }
}
