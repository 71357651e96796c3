/*
 * Click listener that forwards every click to
 * ZmNavigationParentFragment.onMenuItemClicked$lambda$9, along with the menu item, handler and
 * fragment captured at construction.
 */
package us.zoom.android.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.MoreMenuHandler;

public final class ClickInvoker implements View.OnClickListener {
    public final MenuItem2 tracker;
    public final MoreMenuHandler config;
    public final Fragment fragment;

    /**
     * The constructor's argument order differs from the call order in onClick, which passes the
     * menu item first, then the handler, the fragment and the clicked view.
     */
    public ClickInvoker(MoreMenuHandler moreMenuHandler, Fragment fragment, MenuItem2 menuItem2) {
        this.tracker = menuItem2;
        this.config = moreMenuHandler;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        ZmNavigationParentFragment.onMenuItemClicked$lambda$9(this.tracker, this.config, this.fragment, clickedView);
    }
}
