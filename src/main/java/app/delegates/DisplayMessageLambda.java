/*
 * Dispatches on kind to one of four results. It reads field h of the f2_2 target's c.a, or returns
 * MessageActionHandler.createActionSheet for a MessageItemView target, or returns
 * ThreadListDelegate.createDataSource. Otherwise it passes z0.p_2.a_2.a to j on the Y field of a
 * z0.f0_2 target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageActionHandler;
import us.zoom.proguard.MessageItemView;
import us.zoom.proguard.ThreadListDelegate;

public final class DisplayMessageLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DisplayMessageLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.h;
            case 1:
                return MessageActionHandler.createActionSheet((MessageItemView) this.target);
            case 2:
                return ThreadListDelegate.createDataSource((ThreadListDelegate) this.target);
            default:
                // Y is read once into a local, so the null check and the call see the same
                // reference.
                h10.w_2 sink = ((z0.f0_2) this.target).Y;
                // When Y is null nothing is passed on, but Unit is still returned.
                if (sink != null) {
                    sink.j(z0.p_2.a_2.a);
                }
                return Unit.INSTANCE;
        }
    }
}
