/*
 * Stateless Function1 that casts its argument to r3.j0_2 and forwards it to
 * StartAICompanionUIKt.applyRootSemanticsEntry.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function1;

public final class StartCompanionBridgeFunction1 implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return StartAICompanionUIKt.applyRootSemanticsEntry((r3.j0_2) obj);
    }
}
