/*
 * Runs one of two deferred tasks selected by the case index: draining an executor's pending
 * runnable, or performing a deferred action.
 */
package androidx.activity;

import us.zoom.proguard.DeferredAction;

public final class s_2 implements Runnable {
    public final int p;
    public final Object B;

    public s_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                ComponentActivity.e_2 executor = (ComponentActivity.e_2) this.B;
                Runnable runnable = executor.B;
                // Case 0 runs the executor's pending runnable at most once.
                if (runnable != null) {
                    runnable.run();
                    // The runnable is cleared only after it returns, so a later run does nothing,
                    // but if it throws it stays pending.
                    executor.B = null;
                }
                return;
            default:
                ((DeferredAction) this.B).perform();
                return;
        }
    }
}
