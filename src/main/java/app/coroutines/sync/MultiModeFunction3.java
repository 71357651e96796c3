/*
 * Three-argument callback whose behaviour is fixed by the mode given at construction, so one class
 * serves two roles. The payload's type must match the mode, because each branch casts it and the
 * arguments, and a mismatch throws ClassCastException.
 */
package app.coroutines.sync;

import app.compose.Composer;
import app.ui.DropdownClickListener;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import us.zoom.proguard.ShareHelper;
import us.zoom.proguard.ShareRequest;

/**
 * Mode 0 releases the held permit; any other mode delegates to ShareHelper.
 */
public final class MultiModeFunction3 implements Function3 {
    public final int mode;
    public final Object payload;

    public MultiModeFunction3(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0:
                // Mode 0 expects a Throwable, a Unit and a CoroutineContext in that order, and a
                // payload that is a Releasable.
                Releasable releasable = (Releasable) payload;
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                releasable.release();
                return Unit.INSTANCE;
            default:
                // Any nonzero mode treats the payload as a ShareRequest, passes the three
                // arguments on in order with the third cast to Integer, and returns ShareHelper's
                // result unchanged.
                return ShareHelper.handleShare((ShareRequest) payload, (DropdownClickListener) first, (Composer) second,
                    (Integer) third);
        }
    }
}
