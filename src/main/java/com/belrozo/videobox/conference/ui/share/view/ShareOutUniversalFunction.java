/*
 * Adapts four calls to a Kotlin Function1: kind picks the call, the stored target supplies its
 * first argument, and invoke's argument supplies its second.
 */
package com.belrozo.videobox.conference.ui.share.view;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmMeetingInfoUniversalUiSink;
import us.zoom.proguard.EventConsumer;
import us.zoom.proguard.EncryptionDetailInfo;
import us.zoom.proguard.AnnotationController;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ShareInfo;
import us.zoom.zmsg.deeplink.DeepLinkHelper;

public final class ShareOutUniversalFunction implements Function1 {
    public final int kind;

    /**
     * The target is held as Object because its type depends on kind, so a wrong pairing only shows
     * up when invoke casts it.
     */
    public final Object target;

    public ShareOutUniversalFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 forwards a ShareInfo and an AnnotationController to the share fragment wrapper,
        // kind 1 hands a Unit to the EventConsumer target, kind 2 passes a Function3 target and a
        // Pair to DeepLinkHelper, and any other kind dispatches encryption detail info for a
        // ConfInstInfo2.
        switch (this.kind) {
            case 0:
                return ShareOutUiFragmentWrapper.delegateShareInfo((ShareInfo) this.target, (AnnotationController) obj);
            case 1:
                return EventConsumer.handleEvent((EventConsumer) this.target, (Unit) obj);
            case 2:
                return DeepLinkHelper.Companion.invokeWithPair((Function3) this.target, (Pair) obj);
            default:
                return ZmMeetingInfoUniversalUiSink.dispatchOnUpdateMeetingEncryptionDetailInfo((ConfInstInfo2) this.target, (EncryptionDetailInfo) obj);
        }
    }
}
