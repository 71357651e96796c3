/*
 * Runnable that dispatches its stored callback by index. Index 0 passes it as a no-argument
 * function to CNotePtUi.invokeCallback, and any other index passes it as a one-argument function
 * to CallbackRunner; a mismatched target throws ClassCastException.
 */
package us.zoom.clinical.notes.patient;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CallbackRunner;

public final class PtDispatchRunnable implements Runnable {
    public final int index;
    public final Function target;

    public PtDispatchRunnable(Function target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                CNotePtUi.invokeCallback((Function0)target);
                return;
            default:
                CallbackRunner.invokeCallback((Function1)target);
        }
    }
}
