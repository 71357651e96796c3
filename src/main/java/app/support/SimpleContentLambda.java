/*
 * Composable content with no captured state that draws the cancellation steps.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SimpleContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Flags are derived from the constant 1 rather than the incoming changed value, so
        // cancelSteps gets the same flags on every call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CancelSubscriptionContent2Kt.cancelSteps(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
