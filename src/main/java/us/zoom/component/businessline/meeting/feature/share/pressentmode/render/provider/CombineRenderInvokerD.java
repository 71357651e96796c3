/*
 * Function1 that stores a view, two ints, a flag, three pairs and a long for a presenter-unit
 * combine. Once given a RenderCombineUnit, it passes everything to
 * RenderCombineProvider.createPresenterUnitCombine. It matches the share-content variant except
 * that it holds no provider reference.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView;
import us.zoom.proguard.RenderCombineUnit;

public final class CombineRenderInvokerD implements Function1 {
    public final int kind;
    public final ZmAbsRendererView view;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    public final Pair pairA;
    public final Pair pairB;
    public final Pair pairC;
    public final long time;

    /**
     * The long arrives third as call and is stored in time, while secondInt1 and secondInt2 fill
     * firstInt and secondInt. For example, (view, 2, 40L, 7, 9, ...) gives kind 2, time 40,
     * firstInt 7 and secondInt 9.
     */
    public CombineRenderInvokerD(
            ZmAbsRendererView view,
            int kind,
            long call,
            int secondInt1,
            int secondInt2,
            boolean flag,
            Pair pairA,
            Pair pairB,
            Pair pairC
    ) {
        this.kind = kind;
        this.view = view;
        this.firstInt = secondInt1;
        this.secondInt = secondInt2;
        this.flag = flag;
        this.pairA = pairA;
        this.pairB = pairB;
        this.pairC = pairC;
        this.time = call;
    }

    @Override
    public final Object invoke(Object value) {
        long timestamp = this.time;
        // The unit is always the final argument, after the timestamp.
        RenderCombineUnit state = (RenderCombineUnit) value;
        return RenderCombineProvider.createPresenterUnitCombine(
                this.kind,
                this.view,
                this.firstInt,
                this.secondInt,
                this.flag,
                this.pairA,
                this.pairB,
                this.pairC,
                timestamp,
                state
        );
    }
}
