/*
 * By kind, returns field q of the f2_2 target's c.b or the result of
 * MMCustomOrderFragment.createOrderAdapter applied to the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.reorder.MMCustomOrderFragment;

public final class CustomOrderLambda implements Function0 {
    public final int kind;
    public final Object target;

    public CustomOrderLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the only special case; any other value needs an MMCustomOrderFragment target.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.q;
            default:
                return MMCustomOrderFragment.createOrderAdapter((MMCustomOrderFragment) this.target);
        }
    }
}
