/*
 * Wraps one of four zero-argument actions, chosen by kind, against a single stored target. It can
 * read field d of the f2_2 target's c.a, or set the b2.x1_2 target to true and return Unit. It can
 * also hand the target to SettingsPageHelper.createToggleState or to
 * RequestDelegate.createResponseHandler.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.RequestDelegate;
import us.zoom.proguard.SettingsPage;
import us.zoom.proguard.SettingsPageHelper;

public final class BooleanSetLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BooleanSetLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind above 2 takes the default branch, and the target's runtime type must then fit
        // the RequestDelegate cast.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.d;
            case 1:
                ((b2.x1_2) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                return SettingsPageHelper.createToggleState((SettingsPage) this.target);
            default:
                return RequestDelegate.createResponseHandler((RequestDelegate) this.target);
        }
    }
}
