/*
 * Deferred call that captures a strategy, a string and a long. Each time it is invoked it passes
 * them unchanged to CallSummaryOperationStrategy.startCreateDoc and returns that result.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary;

import kotlin.jvm.functions.Function0;

public final class CoverSummaryProvider implements Function0 {
    public final CallSummaryOperationStrategy strategy;
    public final String text;
    public final long number;

    public CoverSummaryProvider(CallSummaryOperationStrategy strategy, String text, long number) {
        this.strategy = strategy;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        return CallSummaryOperationStrategy.startCreateDoc(this.strategy, this.text, this.number);
    }
}
