/*
 * Function0 whose body is chosen by tag. Tag 0 treats arg1 as a LauncherActivity and arg2 as a
 * Bundle, then restarts into EbookDetailsActivity with that bundle. Any other tag treats arg1 as
 * an x0.o_2 and arg2 as an i0_2, and stores in a0 the result of V.a called on the receiver's
 * values.
 */
package app.splash.coroutines;

import android.os.Bundle;

import androidx.compose.ui.node.i0_2;

import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity;
import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherSwitchLambda implements Function0 {

    public final int tag;
    public final Object arg1;
    public final Object arg2;

    public LauncherSwitchLambda(int tag, Object arg1, Object arg2) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        // tag selects which of the merged lambda bodies runs
        switch (this.tag) {
            // Tag 0 needs arg1 to be a LauncherActivity and arg2 a Bundle; any other pair fails at
            // the casts.
            case 0:
                LauncherActivity activity = (LauncherActivity) obj2;
                Bundle extras = (Bundle) obj;
                Set<String> keys = LauncherActivity.notificationKeys;
                activity.restartWithBundle(extras, EbookDetailsActivity.class);
                return Unit.INSTANCE;
            // Every tag other than 0 lands here, for example 1 or -1. The casts throw
            // ClassCastException if the arguments were not built for this branch.
            default:
                x0.o_2 state = (x0.o_2) obj2;
                i0_2 receiver = (i0_2) obj;
                // The layout direction and the receiver itself are passed along with the value
                // taken from p, and the result replaces any earlier a0.
                state.a0 = state.V.a(receiver.p.c(), receiver.getLayoutDirection(), receiver);
                return Unit.INSTANCE;
        }
    }
}
