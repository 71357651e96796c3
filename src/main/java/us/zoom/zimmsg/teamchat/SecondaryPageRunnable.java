/*
 * Deferred task that calls SecondaryPageController.addFragmentToLayout with its stored kind,
 * controller, layout and fragment. Its constructor takes the layout before the fragment, the
 * reverse of SecondaryPageLayoutRunnable's order.
 */
package us.zoom.zimmsg.teamchat;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class SecondaryPageRunnable implements Runnable {
    public final SecondaryPageController controller;
    public final Fragment fragment;
    public final FrameLayout layout;
    public final int kind;

    public SecondaryPageRunnable(int kind, SecondaryPageController controller, FrameLayout layout, Fragment fragment) {
        this.kind = kind;
        this.controller = controller;
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = layout;
        Fragment pageFragment = fragment;
        SecondaryPageController.addFragmentToLayout(kind, controller, frameLayout, pageFragment);
    }
}
