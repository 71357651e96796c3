/*
 * A stateless no-argument Function0 that returns the result of one of two static providers, picked
 * by kind.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionDefaults;

public final class ProxyFunction0Start implements Function0 {

    public final int kind;

    public ProxyFunction0Start(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches invokeNoOp; every other value falls to ActionDefaults.emptyAction.
        switch (this.kind) {
            case 0:
                return StartAICompanionUIKt.invokeNoOp();
            default:
                return ActionDefaults.emptyAction();
        }
    }
}
