/*
 * Adapts three two-argument calls to a Kotlin Function1: the target fixed at construction is the
 * first argument, invoke's argument is the second, and kind picks the call.
 */
package com.belrozo.videobox.conference.ui.share.view;

import androidx.compose.ui.platform.l4_2;

import kotlin.jvm.functions.Function1;

import app.inline.x1_2;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDisclaimerUniversalUiSink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.AnnotationController;
import us.zoom.proguard.ShareState;
import us.zoom.proguard.CustomDisclaimerInfo;

public final class ShareOutDispatchFunction implements Function1 {
    public final int kind;

    public final Object target;

    public ShareOutDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 pairs a ShareState with an AnnotationController, kind 1 binds the create BO page
        // from an l4_2 and an x1_2, and any other kind dispatches a consolidated custom
        // disclaimer. Both the target and the argument are cast, so mismatched types throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ShareOutUiFragmentWrapper.delegateShareState((ShareState) this.target, (AnnotationController) obj);
            case 1:
                return ZmCreateBOPage.bindPage((l4_2) this.target, (x1_2) obj);
            default:
                return ZmDisclaimerUniversalUiSink.dispatchShowConsolidatedCustomDisclaimer((ConfInstInfo2) this.target, (CustomDisclaimerInfo) obj);
        }
    }
}
