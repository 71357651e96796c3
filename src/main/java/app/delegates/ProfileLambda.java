/*
 * Kind 0 yields field p of the f2_2 target's c.b. Any other kind yields
 * ProfileDelegate.createNameFormatter for the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ProfileDelegate;

public final class ProfileLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast inside each branch, so a wrong type fails only when invoked.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.p;
            default:
                return ProfileDelegate.createNameFormatter((ProfileDelegate) this.target);
        }
    }
}
