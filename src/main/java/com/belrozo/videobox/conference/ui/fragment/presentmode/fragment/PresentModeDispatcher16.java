/*
 * Passes the single invoke argument straight to one of four static methods chosen by the id; no
 * target is captured, so instances differ only by that id.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ObserverNotifier;
import us.zoom.proguard.StateObserver;
import us.zoom.proguard.ListenerNotifier;
import us.zoom.proguard.StateListener;
import us.zoom.proguard.StringPredicates;
import us.zoom.proguard.RenderUnitInfo;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher16 implements Function1 {
    public final int id;

    public PresentModeDispatcher16(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument type must match the case: RenderUnitInfo for 0, StateObserver for 1,
        // StateListener for 2, and a String for 3 or any other id.
        switch (this.id) {
            case 0:
                return PresentModeFragment.checkRenderUnit((RenderUnitInfo) arg);
            case 1:
                return ObserverNotifier.notifyObserver((StateObserver) arg);
            case 2:
                return ListenerNotifier.notifyListener((StateListener) arg);
            default:
                return StringPredicates.testKey((String) arg);
        }
    }
}
