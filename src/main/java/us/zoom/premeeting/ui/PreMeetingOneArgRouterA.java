/*
 * Adapts a Kotlin one-argument function to one of two static calls, chosen by the stored kind.
 * Nothing is captured, so the invoke argument is the only input the call gets.
 */
package us.zoom.premeeting.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CaptionEvent2;
import us.zoom.proguard.CaptionEventMapper;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.createOverlayLayout(...)
 * kind 1 -> CaptionEventMapper.mapCaptionEvent(...)
 */
public final class PreMeetingOneArgRouterA implements Function1 {
    public final int kind;

    public PreMeetingOneArgRouterA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.createOverlayLayout((Context) arg0);
            // Any kind other than 0 treats the argument as a CaptionEvent2.
            default:
                return CaptionEventMapper.mapCaptionEvent((CaptionEvent2) arg0);
        }
    }
}
