/*
 * Function0 that, by kind, either flips a boolean held in a MutableValue or calls
 * RemoteControlFloaterContainerView.I on a view.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableValue;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;

public final class ToggleStateAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Object target;

    public ToggleStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return RemoteControlFloaterContainerView.I((RemoteControlFloaterContainerView)this.target);
            }
            case 0: 
        }
        MutableValue mutableValue = (MutableValue)this.target;
        // Reads the value and then writes it back, so true becomes false and false becomes true; a
        // null value throws NullPointerException when unboxed.
        boolean toggled = !(Boolean)mutableValue.getValue();
        mutableValue.setValue(toggled);
        return Unit.INSTANCE;
    }
}
