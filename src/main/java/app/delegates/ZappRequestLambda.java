/*
 * Kind 0 returns field f of the f2_2 target's c.a. Kind 1 returns
 * RequestDelegate.createRequestQueue, and any other kind returns MessageSyncDelegate.createLoader,
 * each applied to the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageSyncDelegate;
import us.zoom.proguard.RequestDelegate;

public final class ZappRequestLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ZappRequestLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Casting happens per branch, so the target's type must agree with kind.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.f;
            case 1:
                return RequestDelegate.createRequestQueue((RequestDelegate) this.target);
            default:
                return MessageSyncDelegate.createLoader((MessageSyncDelegate) this.target);
        }
    }
}
