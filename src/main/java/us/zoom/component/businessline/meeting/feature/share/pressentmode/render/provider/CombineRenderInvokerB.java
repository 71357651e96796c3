/*
 * Holds a renderer view, two ints and three pairs for a background combine. When invoked with a
 * RenderCombineUnit, it forwards them in field order to
 * RenderCombineProvider.createBackgroundCombine. Unlike the wallpaper variant, it captures no
 * boolean, long, label or callback.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView;
import us.zoom.proguard.RenderCombineUnit;

public final class CombineRenderInvokerB implements Function1 {
    public final int kind;
    public final ZmAbsRendererView view;
    public final int firstInt;
    public final int secondInt;
    public final Pair pairA;
    public final Pair pairB;
    public final Pair pairC;

    /**
     * secondInt1 and secondInt2 fill firstInt and secondInt respectively, and kind is the second
     * parameter even though view comes first.
     */
    public CombineRenderInvokerB(
            ZmAbsRendererView view,
            int kind,
            int secondInt1,
            int secondInt2,
            Pair pairA,
            Pair pairB,
            Pair pairC
    ) {
        this.kind = kind;
        this.view = view;
        this.firstInt = secondInt1;
        this.secondInt = secondInt2;
        this.pairA = pairA;
        this.pairB = pairB;
        this.pairC = pairC;
    }

    @Override
    public final Object invoke(Object value) {
        Pair lastPair = this.pairC;
        // The unit arrives untyped through Function1 and is cast here. pairC is read into a local
        // first but passed in the same position it would otherwise take.
        RenderCombineUnit state = (RenderCombineUnit) value;
        return RenderCombineProvider.createBackgroundCombine(
                this.kind,
                this.view,
                this.firstInt,
                this.secondInt,
                this.pairA,
                this.pairB,
                lastPair,
                state
        );
    }
}
