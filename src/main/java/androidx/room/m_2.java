/*
 * Implements a no-argument function that p selects over one captured object B. p = 0 only calls
 * getClass on B as a p_2, which throws if B is null, and returns Unit. p = 1 returns n() of B, and
 * any other p passes B to dz8.r.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.dz8;

/* Shared lambda holder; p selects which body runs. */
public final class m_2 implements Function0 {
    public final int p;
    public final Object B;

    public m_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.p;
        Object obj = this.B;
        if (i != 0) {
            if (i != 1) {
                return dz8.r((b2.x1_2) obj);
            }
            return ((i1.z0_2) obj).n();
        }
        ((p_2) obj).getClass();
        return Unit.INSTANCE;
    }
}
