/*
 * Click listener that forwards each click to ZmNavigationParentFragment.onCaptionClick$lambda$10
 * with four values captured at construction.
 */
package us.zoom.android.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.MoreMenuHandler;

public final class ParentFragmentClickInvoker implements View.OnClickListener {
    public final ZmNavigationParentFragment parentFragment;
    public final View view;
    public final MoreMenuHandler config;
    public final Fragment fragment;

    /**
     * The constructor takes view, fragment, parent fragment, handler. onClick passes parent
     * fragment, view, handler, fragment and then the clicked view, which need not be the stored
     * view.
     */
    public ParentFragmentClickInvoker(View view, Fragment fragment, ZmNavigationParentFragment zmNavigationParentFragment, MoreMenuHandler moreMenuHandler) {
        this.parentFragment = zmNavigationParentFragment;
        this.view = view;
        this.config = moreMenuHandler;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        ZmNavigationParentFragment.onCaptionClick$lambda$10(this.parentFragment, this.view, this.config, this.fragment, clickedView);
    }
}
