/*
 * Function1 that calls ZmNavigationParentFragment.showMoreMenu each time it receives a
 * NavigationContext, using the anchor view and the owners captured at construction.
 */
package us.zoom.android.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MoreMenuHandler;
import us.zoom.proguard.NavigationContext;

public final class ParentFragmentInvoker implements Function1 {
    public final View anchorView;
    public final Fragment fragment;
    public final MoreMenuHandler config;
    public final ZmNavigationParentFragment parentFragment;

    /**
     * The constructor takes view, fragment, parent fragment, handler. showMoreMenu receives anchor
     * view, parent fragment, handler, fragment and then the context.
     */
    public ParentFragmentInvoker(View view, Fragment fragment, ZmNavigationParentFragment zmNavigationParentFragment, MoreMenuHandler moreMenuHandler) {
        this.anchorView = view;
        this.parentFragment = zmNavigationParentFragment;
        this.config = moreMenuHandler;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmNavigationParentFragment.showMoreMenu(this.anchorView, this.parentFragment, this.config, this.fragment, (NavigationContext) obj);
    }
}
