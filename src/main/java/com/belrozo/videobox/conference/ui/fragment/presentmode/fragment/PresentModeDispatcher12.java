/*
 * Dispatches a no-argument call on a captured target by a fixed id, across five cases whose target
 * types differ: a fragment, a nested Function0, two controllers and a String.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ToolbarController;
import us.zoom.proguard.GestureController;
import us.zoom.proguard.TextProcessor;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher12 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher12(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideLayoutHelper((PresentModeFragment) this.target);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                return ToolbarController.handleToggle((ToolbarController) this.target);
            case 3:
                return GestureController.handleReset((GestureController) this.target);
            default:
                // Reached by id 4 and by any id outside 0 to 3, so those ids need a String target.
                return TextProcessor.process((String) this.target);
        }
    }
}
