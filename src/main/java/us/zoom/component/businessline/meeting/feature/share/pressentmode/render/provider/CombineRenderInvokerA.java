/*
 * Captures a renderer view and the settings for one wallpaper combine, then acts as a Function1.
 * Given a RenderCombineUnit, it hands all of them to RenderCombineProvider.createWallpaperCombine
 * and returns the result. The constructor takes its arguments in a different order from the one
 * invoke forwards, so the field assignments are the single place that mapping is fixed.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView;
import us.zoom.proguard.RenderCombineUnit;

public final class CombineRenderInvokerA implements Function1 {
    public final int kind;
    public final ZmAbsRendererView view;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    public final Pair pairA;
    public final Pair pairB;
    public final Pair pairC;
    public final long length;
    public final String label;
    public final Function1 callback;

    /**
     * Parameters map to fields out of name order: call becomes length, captured becomes label, and
     * secondInt1 and secondInt2 become firstInt and secondInt. For example, a caller passing
     * (view, 3, 500L, "a", 1, 2, ...) stores kind 3, length 500, label "a", firstInt 1 and
     * secondInt 2.
     */
    public CombineRenderInvokerA(
            ZmAbsRendererView view,
            int kind,
            long call,
            String captured,
            int secondInt1,
            int secondInt2,
            boolean flag,
            Pair pairA,
            Pair pairB,
            Pair pairC,
            Function1 callback
    ) {
        this.kind = kind;
        this.view = view;
        this.firstInt = secondInt1;
        this.secondInt = secondInt2;
        this.flag = flag;
        this.pairA = pairA;
        this.pairB = pairB;
        this.pairC = pairC;
        this.length = call;
        this.label = captured;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 function = this.callback;
        // The argument is cast before the call, so anything but a RenderCombineUnit fails here. It
        // is passed last, after the captured callback.
        RenderCombineUnit state = (RenderCombineUnit) value;
        return RenderCombineProvider.createWallpaperCombine(
                this.kind,
                this.view,
                this.firstInt,
                this.secondInt,
                this.flag,
                this.pairA,
                this.pairB,
                this.pairC,
                this.length,
                this.label,
                function,
                state
        );
    }
}
