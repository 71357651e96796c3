package com.zoho.desk.asap.asap_community.databinders

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class ViewOffsetCoroutine(val binder : TopicDetailsBinder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Does nothing when uiHandler is null. The offset is kept as a magnitude: the case 0 of the merged
        // MultiActionCallback, which waits for its meeting-SDK branches.
        binder.uiHandler?.getViewOffsetTop(ZPlatformUIProtoConstants.ZPSegmentType.container, binder.webView) { binder.webViewOffsetTop = abs(it) }

    }
}
