/*
 * Function0 that runs one of three actions on its target, chosen by kind, and returns that
 * action's result.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.proguard.cc5;

public final class RemoteControlAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Object target;

    public RemoteControlAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs target as a Function0 and returns Unit, kind 1 calls
        // RemoteControlFloaterContainerView.w, and every other kind calls cc5.l; target must have
        // the type its kind expects.
        switch (this.kind) {
            default: {
                return cc5.l((cc5)this.target);
            }
            case 1: {
                return RemoteControlFloaterContainerView.w((RemoteControlFloaterContainerView)this.target);
            }
            case 0: 
        }
        ((Function0)this.target).invoke();
        return Unit.INSTANCE;
    }
}
