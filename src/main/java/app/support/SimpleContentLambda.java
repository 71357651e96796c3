package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class SimpleContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Holds no state. The incoming changed value is ignored and update(1) is always passed.
        int updatedFlags = ChangedFlags.update(1);
        CancelSubscriptionComposables.cancelSteps(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
