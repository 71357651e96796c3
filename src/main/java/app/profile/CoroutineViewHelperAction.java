/*
 * Action with two modes picked by kind. Mode 0 runs target as a Function0 and returns Unit. Any
 * other kind returns CoroutineViewHelperDelegate.b for target.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.util.CoroutineViewHelperDelegate;

public final class CoroutineViewHelperAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind; a wrong type throws ClassCastException only when invoke runs.
     */
    public CoroutineViewHelperAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                return CoroutineViewHelperDelegate.b((CoroutineViewHelperDelegate) target);
        }
    }
}
