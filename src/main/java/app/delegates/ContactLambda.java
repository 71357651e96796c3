/*
 * Supplies, by kind, either field k of the f2_2 target's c.a or the result of
 * ContactListDelegate.createSorter applied to the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ContactListDelegate;

public final class ContactLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ContactLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind takes the default branch.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.k;
            default:
                return ContactListDelegate.createSorter((ContactListDelegate) this.target);
        }
    }
}
