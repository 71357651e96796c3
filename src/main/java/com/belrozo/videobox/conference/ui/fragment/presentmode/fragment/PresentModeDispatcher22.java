/*
 * Sends the invoke argument to one of two static checks chosen by an id fixed at construction;
 * nothing else is captured.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.StringPredicates;
import us.zoom.proguard.ActivityEvent;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher22 implements Function1 {
    public final int id;

    public PresentModeDispatcher22(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                return PresentModeFragment.checkActivityEvent((ActivityEvent) arg);
            default:
                // Any id other than 0 comes here, so the argument must be a String.
                return StringPredicates.testValue((String) arg);
        }
    }
}
