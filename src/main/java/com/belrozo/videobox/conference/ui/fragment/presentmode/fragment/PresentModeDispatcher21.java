/*
 * Chooses between two no-argument static calls on a captured target by a fixed id: 0 selects the
 * first, and any other value selects the second.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CreateBoHelper;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher21 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher21(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideStatusHost((PresentModeFragment) this.target);
            default:
                // A nonzero id with a target that is not a CreateBoHelper fails here with
                // ClassCastException.
                return CreateBoHelper.onCancel((CreateBoHelper) this.target);
        }
    }
}
