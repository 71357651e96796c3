/*
 * Wraps one of three deferred calls as a no-argument function. The case index picks whether the
 * stored payload goes to a ComponentActivity, dialog-state or reminders-fragment helper, and the
 * payload is cast to that helper's type when invoke runs.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

import state.MutableState2;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.zimmsg.teamchat.reminders.IMReactiveRemindersFragment;

public final class o_2 implements Function0 {
    public final int p;
    public final Object B;

    public o_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return ComponentActivity.t((ComponentActivity) this.B);
            case 1:
                return ConfirmDialog.deriveState((MutableState2) this.B);
            default:
                return IMReactiveRemindersFragment.resolveState((IMReactiveRemindersFragment) this.B);
        }
    }
}
