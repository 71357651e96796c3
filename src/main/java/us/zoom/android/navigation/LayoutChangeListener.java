/*
 * Layout-change listener that, on each layout change reported for the view it is registered on,
 * forwards the new and old bounds to one of two static handlers. It passes three captured values
 * along with them.
 */
package us.zoom.android.navigation;

import android.view.View;

import kotlin.jvm.functions.Function2;

import us.zoom.prism.navigationbar.ZMPrismNavigationBar;
import us.zoom.proguard.BadgeBinder;
import us.zoom.proguard.LayoutListener;
import us.zoom.proguard.NavigationScope;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;
    public final View view;
    /**
     * Holds a ZMPrismNavigationBar for kind 0 and a LayoutListener for any other kind, so its
     * declared type stays Object.
     */
    public final Object state;

    public LayoutChangeListener(Object owner, View view, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.state = state;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The view captured at construction is passed before the view reporting the change, and
        // the two need not be the same. The eight bounds go on as left, top, right, bottom,
        // followed by the old four in that same order.
        switch (this.kind) {
            case 0:
                ZmNavigationParentFragment.invokeTabBarLayoutChanged((NavigationScope) this.owner, this.view, (ZMPrismNavigationBar) this.state, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                BadgeBinder.handleLayoutChange((Function2) this.owner, this.view, (LayoutListener) this.state, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
