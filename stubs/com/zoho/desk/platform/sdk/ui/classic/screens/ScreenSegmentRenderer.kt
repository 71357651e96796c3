package com.zoho.desk.platform.sdk.ui.classic.screens

import android.view.ViewGroup
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener

/**
 * Stand-in for the screen engine's classic segment renderer (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity): a screen segment's items are drawn from the engine's
 * UI definitions, which are missing, so a segment holds no items; the view data of its items (none) go
 * to the screen's binder, which fills them.
 */
object ScreenSegmentRenderer {
    fun render(
        container: ViewGroup,
        segmentName: String,
        segment: ZPlatformUIProto.ZPSegment,
        bindViewData: (ArrayList<ZPlatformViewData>) -> Any?,
        componentListener: ComponentListener,
        parentData: Any?
    ) {
        bindViewData(ArrayList())
    }
}
