/*
 * No-argument supplier that returns, by selector, the presenter of a MainProfileFragment, a
 * command created by a ShareCommandManager, or for any other value a default state from a
 * LazyStateOwner.
 */
package com.belrozo.videobox.fragment.profile;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyStateOwner;
import us.zoom.proguard.ShareCommandManager;

public final class ProfileStateSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public ProfileStateSupplier(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the handler again, and nothing is cached in this object.
        switch (this.selector) {
            case 0:
                return MainProfileFragment.getPresenter((MainProfileFragment) this.target);
            case 1:
                return ShareCommandManager.createCommand((ShareCommandManager) this.target);
            default:
                return LazyStateOwner.createDefaultState((LazyStateOwner) this.target);
        }
    }
}
