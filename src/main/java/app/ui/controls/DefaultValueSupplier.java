/*
 * Returns a value chosen by kind on each call. Kind 0 yields Unit, kinds 1 and 2 call the two
 * avatar helpers, and any other kind, including a negative one, falls through to
 * ProviderKt.provide().
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateHelper;
import us.zoom.proguard.AvatarCreateInfoHelper;
import us.zoom.proguard.ProviderKt;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return AvatarCreateHelper.create();
            case 2:
                return AvatarCreateInfoHelper.createInfo();
            default:
                return ProviderKt.provide();
        }
    }
}
