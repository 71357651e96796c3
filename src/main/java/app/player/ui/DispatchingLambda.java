/*
 * Dispatches on kind, which is set by the constructor that ran. The Function0 constructor gives
 * kind 0, which shows the dismiss dialog for that function, and the String constructor gives kind
 * 1, which returns ay8.d's result for the string.
 */
package app.player.ui;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ay8;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Function0 when kind is 0 and a String when kind is 1; invoke casts it accordingly.
     */
    public final Object target;

    public DispatchingLambda(Function0 function0, int changed) {
        this.kind = 0;
        this.target = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Returns Unit rather than the dialog call's result; the flags come from the fixed
                // z2_2.a(7).
                DismissDialogKt.showDismissDialog((Function0) this.target, composer, z2_2.a(7));
                return Unit.INSTANCE;
            default:
                String str = (String) this.target;
                m_2 composer2 = (m_2) composerArg;
                int changed = (Integer) changedArg;
                return ay8.d(str, composer2, changed);
        }
    }

    public DispatchingLambda(String str) {
        this.kind = 1;
        this.target = str;
    }
}
