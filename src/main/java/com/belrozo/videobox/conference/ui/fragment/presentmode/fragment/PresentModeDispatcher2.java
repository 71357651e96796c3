/*
 * Holds two captured values plus an id, and when invoked with one argument forwards all three to
 * one of two static handlers.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import us.zoom.plist.dialog.ZmRoleChangeDialog;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ActivityEvent;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher2 implements Function1 {
    /**
     * Second captured value; its type depends on the id: a PresentModeFragment for case 0 and a
     * String otherwise.
     */
    public final Object extra;

    public final int id;
    public final Object target;

    public PresentModeDispatcher2(int id, Object target, Object extra) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                // The target must be a FragmentActivity here, paired with the fragment held in
                // extra.
                return PresentModeFragment.handleActivityEvent((FragmentActivity) this.target, (PresentModeFragment) this.extra, (ActivityEvent) arg);
            default:
                return ZmRoleChangeDialog.Companion.invokeAddFragment((ZmRoleChangeDialog) this.target, (String) this.extra, (SafeTransaction) arg);
        }
    }
}
