/*
 * Kind 0 returns field q of the f2_2 target's c.a. Every other kind passes the uncast target to
 * InstanceFactory.createFor.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.InstanceFactory;

public final class QualifierLambda implements Function0 {
    public final int kind;
    public final Object target;

    public QualifierLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.q;
            default:
                // There is no cast here, so this branch accepts any target type.
                return InstanceFactory.createFor(this.target);
        }
    }
}
