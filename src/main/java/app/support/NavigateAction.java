/*
 * Function0 that, by kind, either calls e() on a navigation receiver or returns s87.z for an s87
 * receiver.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.s87;

public final class NavigateAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Object receiver;

    /**
     * The receiver's type must match kind: kind 0 needs androidx.navigation.c_2 and any other kind
     * needs s87.
     */
    public NavigateAction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return s87.z((s87)this.receiver);
            }
            case 0: 
        }
        ((androidx.navigation.c_2)this.receiver).e();
        return Unit.INSTANCE;
    }
}
