/*
 * Maps a stored receiver and branch number to one of three calls behind Kotlin's Function0. The
 * receiver is cast differently per branch: a CrossBannerItem, another Function0 or an Android
 * Context. The caller must therefore pair each kind with the matching receiver type.
 */
package us.zoom.premeeting.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CrossBannerItem;
import us.zoom.proguard.ElementSemantics;
import us.zoom.zmsg.fragment.composebox.emoji.IconTabLayout;

/**
 * Route no-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderBannerContent(...)
 * kind 1 -> ElementSemantics.invokeAction(...)
 * kind 2 -> IconTabLayout.getInflater(...)
 */
public final class PreMeetingNoArgRouterF implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterF(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.renderBannerContent((CrossBannerItem) target);
            case 1:
                // Here target is itself a function value and is passed on after the cast.
                return ElementSemantics.invokeAction((Function0) target);
            default:
                return IconTabLayout.getInflater((Context) target);
        }
    }
}
