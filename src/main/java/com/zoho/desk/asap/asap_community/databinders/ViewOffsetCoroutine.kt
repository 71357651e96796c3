package com.zoho.desk.asap.asap_community.databinders

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import f10.o0_2

class ViewOffsetCoroutine(val binder : TopicDetailsBinder) : suspend (o0_2) -> Unit {

    override suspend fun invoke(scope: o0_2) {

        // Does nothing when uiHandler is null. The offset goes to ViewOffsetCallback in mode 0.
        binder.uiHandler?.getViewOffsetTop(ZPlatformUIProtoConstants.ZPSegmentType.container, binder.webView, ViewOffsetCallback(binder, 0))

    }
}
