/*
 * No-argument supplier that returns, by selector, the presence view of a MainProfileFragment, a
 * Boolean telling whether an ItemState's layout is EpubLayout.REFLOWABLE, or a state from
 * LazyStateOwner.createState.
 */
package com.belrozo.videobox.fragment.profile;

import app.delegates.ItemState;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.proguard.LazyStateOwner;

public final class ReflowableCheckSupplier implements Function0 {
    public final Object target;
    public final int selector;

    public ReflowableCheckSupplier(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MainProfileFragment.getPresenceView((MainProfileFragment) this.target);
            case 1:
                // Compared by reference with ==, so a null layout gives false.
                return Boolean.valueOf(((ItemState) this.target).layout == EpubLayout.REFLOWABLE);
            default:
                return LazyStateOwner.createState((LazyStateOwner) this.target);
        }
    }
}
