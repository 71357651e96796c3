package com.zoho.desk.platform.sdk.v2.ui.fragment

/**
 * Stand-in for the screen engine's refresh collector (the engine, a renderer, is not in the tree): a
 * screen refresh renders again each segment that the screen's view model names.
 */
internal class RefreshRequestCollector(
    private val fragment: ChildScreenFragment
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        fragment.screenViewModel.doRender(fragment::renderSegment)
    }
}
