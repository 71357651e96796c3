/*
 * Holds one p_2, and invoke only calls getClass on it, which throws NullPointerException if it is
 * null, then returns Unit.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final p_2 p;

    public n_2(p_2 p1) {
        this.p = p1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.p.getClass();
        return Unit.INSTANCE;
    }
}
