/*
 * Renders a search segment into the given container through ScreenSegmentRenderer, binding view
 * data via ViewDataListBinder and the screen's component listener, with null as the last argument.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import android.view.ViewGroup
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.classic.screens.ScreenSegmentRenderer

class SearchSegmentRenderer(val segment: ZPlatformUIProto.ZPSegment, val listScreen: AlertScreenFragment) :
    (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) =
        ScreenSegmentRenderer.render(
            container,
            "search",
            segment,
            ViewDataListBinder(listScreen),
            listScreen.createComponentListener(),
            null
        )
}
