/*
 * Adapts two calls to a Kotlin Function1, using the stored target as the first argument and
 * invoke's argument as the second, with kind choosing the call.
 */
package com.belrozo.videobox.conference.ui.share.view;

import android.content.Context;
import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.AnnotationController;
import us.zoom.proguard.BillingBannerWrapper;

public final class ShareOutDrawFunction implements Function1 {
    public final int kind;

    public final Object target;

    public ShareOutDrawFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes a Canvas target and an AnnotationController argument, and any other kind
        // takes a BillingBannerWrapper target and a Context argument to get the banner view.
        switch (this.kind) {
            case 0:
                return ShareOutUiFragmentWrapper.delegateCanvas((Canvas) this.target, (AnnotationController) obj);
            default:
                return ZmPreMeetingPage.getBannerViewPublic((BillingBannerWrapper) this.target, (Context) obj);
        }
    }
}
