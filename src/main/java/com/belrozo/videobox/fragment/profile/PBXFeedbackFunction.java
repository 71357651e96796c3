/*
 * Single-argument function that dispatches on the selector. A selector of 0 hands a Long to
 * PresenceMenuController.onScheduleIntervalChanged, and 1 renders a RenderItem onto a Canvas
 * target. Any other value passes a FeedbackEvent and a PBXCallFeedbackFragment target to
 * PBXCallFeedbackActivity.handleFeedbackEvent.
 */
package com.belrozo.videobox.fragment.profile;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CanvasRenderer;
import us.zoom.proguard.FeedbackEvent;
import us.zoom.proguard.RenderItem;
import us.zoom.zphone.zpbx.ui.feedback.PBXCallFeedbackActivity;
import us.zoom.zphone.zpbx.ui.feedback.PBXCallFeedbackFragment;

public final class PBXFeedbackFunction implements Function1 {
    public final Object target;
    public final int selector;

    public PBXFeedbackFunction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // This branch casts its argument to Long, where HistoryListFunction passes a Pair
                // to a handler of the same name. Casting null succeeds, so a null argument reaches
                // the handler.
                return PresenceMenuController.onScheduleIntervalChanged((PresenceMenuController) this.target, (Long) obj);
            case 1:
                return CanvasRenderer.renderOnCanvas((Canvas) this.target, (RenderItem) obj);
            default:
                return PBXCallFeedbackActivity.handleFeedbackEvent((PBXCallFeedbackFragment) this.target, (FeedbackEvent) obj);
        }
    }
}
