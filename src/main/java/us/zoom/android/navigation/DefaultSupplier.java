/*
 * No-argument Function0 whose kind, fixed at construction, selects which of three static factories
 * it returns from.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultFactory;
import us.zoom.proguard.DefaultProvider;

public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 select specific factories. Any other value, negatives included, falls to
        // DefaultProvider.create.
        switch (this.kind) {
            case 0:
                return ActivityBookBinding.getDefault();
            case 1:
                return DefaultFactory.getInstance();
            default:
                return DefaultProvider.create();
        }
    }
}
