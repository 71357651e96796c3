/*
 * Binds a RenderCombineProvider instance with a view, two ints, a flag, three pairs and a long, so
 * that calling it with a RenderCombineUnit builds a share-content combine. Because
 * createShareContentCombine is called statically, the owning provider is passed explicitly as its
 * first argument rather than used as a receiver.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView;
import us.zoom.proguard.RenderCombineUnit;

public final class CombineRenderInvokerC implements Function1 {
    public final RenderCombineProvider owner;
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
     * Unlike the other combine invokers, the parameters here match the field names one for one,
     * with the owning provider first.
     */
    public CombineRenderInvokerC(
            RenderCombineProvider provider,
            int kind,
            ZmAbsRendererView view,
            int firstInt,
            int secondInt,
            boolean flag,
            Pair pairA,
            Pair pairB,
            Pair pairC,
            long time
    ) {
        this.owner = provider;
        this.kind = kind;
        this.view = view;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag = flag;
        this.pairA = pairA;
        this.pairB = pairB;
        this.pairC = pairC;
        this.time = time;
    }

    @Override
    public final Object invoke(Object value) {
        // time is copied to a local and forwarded unchanged just before the unit. The unit is cast
        // from Object and must be a RenderCombineUnit.
        long timestamp = this.time;
        RenderCombineUnit state = (RenderCombineUnit) value;
        return RenderCombineProvider.createShareContentCombine(
                this.owner,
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
