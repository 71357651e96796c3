package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType

/**
 * Stand-in for the screen engine's segment refresh collector (the engine, a renderer, is not in the
 * tree): the one segment asked for is rendered again.
 */
internal class SegmentRefreshCollector(
    private val fragment: ChildScreenFragment
) : suspend (ZPScreenSegmentType) -> Unit {
    override suspend fun invoke(value: ZPScreenSegmentType) {
        fragment.renderSegment(value)
    }
}
