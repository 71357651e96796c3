/*
 * Wraps one captured object B and a selector p into a no-argument function. p = 0 passes B as a
 * Runnable to RoomDatabase.d, p = 1 sets a state holder to true and returns Unit, and any other p
 * passes B as a FragmentActivity to qa5.q.
 */
package androidx.room;

import androidx.fragment.app.FragmentActivity;

import com.bratemex.aol.ui.login.OtpVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.qa5;

/* Shared lambda holder; p selects which body runs. */
public final class f0_2 implements Function0 {
    public final int p;
    public final Object B;

    public f0_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.p;
        Object obj = this.B;
        if (i != 0) {
            if (i != 1) {
                return qa5.q((FragmentActivity) obj);
            }
            b2.x1_2 mutableState2 = (b2.x1_2) obj;
            int i2 = OtpVerifyActivity.stabilityFlags;
            // The result is always Unit, so callers get no value back from this case.
            mutableState2.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        return RoomDatabase.d((Runnable) obj);
    }
}
