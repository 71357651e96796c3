/*
 * Releases the captured Releasable and then runs callback, returning Unit. If release() throws,
 * callback never runs.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Releasable;

public final class ReleaseAndInvokeAction implements Function0<Unit> {
    public final Releasable releasable;
    public final Function0 callback;

    public ReleaseAndInvokeAction(Releasable releasable, Function0 callback) {
        this.releasable = releasable;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        releasable.release();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
