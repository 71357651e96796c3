/*
 * Deferred task that passes its stored kind, controller, fragment, layout and follow-up
 * SecondaryPageRunnable to SecondaryPageController.prepareFragmentLayout when run. Every value is
 * fixed at construction, so the task can be posted and run later without more setup.
 */
package us.zoom.zimmsg.teamchat;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class SecondaryPageLayoutRunnable implements Runnable {
    public final SecondaryPageController controller;
    public final Fragment fragment;
    public final FrameLayout layout;
    public final SecondaryPageRunnable callback;
    public final int kind;

    public SecondaryPageLayoutRunnable(int kind, SecondaryPageController controller, Fragment fragment, FrameLayout layout, SecondaryPageRunnable callback) {
        this.kind = kind;
        this.controller = controller;
        this.fragment = fragment;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = layout;
        SecondaryPageRunnable pageRunnable = callback;
        SecondaryPageController.prepareFragmentLayout(kind, controller, fragment, frameLayout, pageRunnable);
    }
}
