/*
 * Adapts a Kotlin one-argument function to one of two static calls with no captured target. Kind
 * is the only state, and the invoke argument is passed straight through after a cast.
 */
package us.zoom.premeeting.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ToggleStateHandler;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.hideView(...)
 * kind 1 -> ToggleStateHandler.onToggleChanged(...)
 */
public final class PreMeetingOneArgRouterK implements Function1 {
    public final int kind;

    public PreMeetingOneArgRouterK(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.hideView((View) arg0);
            default:
                // Every kind other than 0 lands here and expects a boxed Boolean.
                return ToggleStateHandler.onToggleChanged((Boolean) arg0);
        }
    }
}
