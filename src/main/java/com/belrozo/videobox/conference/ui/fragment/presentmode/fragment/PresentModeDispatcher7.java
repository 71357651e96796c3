/*
 * Chooses between two parameterless static calls by its id, 0 for the first and any other value
 * for the second, and returns that call's result.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ViewStateHolder;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher7 implements Function0 {
    public final int id;

    public PresentModeDispatcher7(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.createViewModelFactory();
            default:
                return ViewStateHolder.createDefault();
        }
    }
}
