/*
 * Stateless Function1 that casts its argument to r3.j0_2 and returns
 * StopAICompanionUIKt.emptySemanticsEntry for it.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function1;

public final class StopCompanionBridgeFunction1 implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return StopAICompanionUIKt.emptySemanticsEntry((r3.j0_2) obj);
    }
}
