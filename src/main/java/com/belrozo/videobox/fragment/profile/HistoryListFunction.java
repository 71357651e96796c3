/*
 * Single-argument function whose selector picks one of three static handlers. Each handler gets
 * target first and the invoke argument cast to the type it takes: a Pair, a RenderItem or a List.
 * invoke returns the handler's result unchanged.
 */
package com.belrozo.videobox.fragment.profile;

import android.util.Pair;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CanvasRenderer;
import us.zoom.proguard.RenderItem;
import us.zoom.proguard.RenderSource;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class HistoryListFunction implements Function1 {
    public final Object target;
    public final int selector;

    public HistoryListFunction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any selector other than 0 or 1 falls through to the history list handler.
        switch (this.selector) {
            case 0:
                return PresenceMenuController.onScheduleIntervalChanged((PresenceMenuController) this.target, (Pair) obj);
            case 1:
                return CanvasRenderer.renderSource((RenderSource) this.target, (RenderItem) obj);
            default:
                return PhonePBXHistoryNewFragment.onHistoryListUpdated((PhonePBXHistoryNewFragment) this.target, (List) obj);
        }
    }
}
