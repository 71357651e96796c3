/*
 * No-argument supplier whose result depends on the variant integer given at construction: variant
 * 0 yields null, and any other value returns MitelCallForwardFragment.provideDefault().
 */
package ui.viewmodel;

import b2.x0_2;

import kotlin.jvm.functions.Function0;

import us.zoom.zphone.zpsi.ui.mitel.MitelCallForwardFragment;

public final class DefaultValueSupplier implements Function0 {
    public final int variant;

    public DefaultValueSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Reading this static field makes the JVM initialize ViewModelStoreOwnerProvider
                // if it has not yet been, before null is returned.
                x0_2 local = ViewModelStoreOwnerProvider.LocalViewModelStoreOwner;
                return null;
            }
            default:
                return MitelCallForwardFragment.provideDefault();
        }
    }
}
