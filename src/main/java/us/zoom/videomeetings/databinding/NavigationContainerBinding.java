/*
 * Binds the navigation container layout. Its ZMPrismConstraintLayout root holds a more-sheet
 * CoordinatorLayout, a custom bottom frame, a navigation bar and a ViewPager2. inflate creates the
 * layout and hands it to bind, which checks those four children in order and throws naming the
 * first one not found. The root view also fills the navigationContainer field, so getRoot() and
 * navigationContainer return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.navigationbar.ZMPrismNavigationBar;
import us.zoom.videomeetings.R;

public final class NavigationContainerBinding implements ViewBinding {
    private final ZMPrismConstraintLayout rootView;

    public final CoordinatorLayout moreSheetContainer;

    /**
     * Not looked up by id: bind fills it with the root view itself.
     */
    public final ZMPrismConstraintLayout navigationContainer;

    public final ZMPrismFrameLayout navigationCustomBottomContainer;

    public final ZMPrismNavigationBar navigationTabs;

    public final ViewPager2 viewPager;

    public static NavigationContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When z is true the view is added to root
     * afterwards, so root must be non-null in that case.
     */
    public static NavigationContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_container, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private NavigationContainerBinding(ZMPrismConstraintLayout rootView, CoordinatorLayout moreSheetContainer, ZMPrismConstraintLayout navigationContainer, ZMPrismFrameLayout navigationCustomBottomContainer, ZMPrismNavigationBar navigationTabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.moreSheetContainer = moreSheetContainer;
        this.navigationContainer = navigationContainer;
        this.navigationCustomBottomContainer = navigationCustomBottomContainer;
        this.navigationTabs = navigationTabs;
        this.viewPager = viewPager;
    }

    public static NavigationContainerBinding bind(View view) {
        // i tracks the id under lookup so the final exception names it. For example, a layout
        // without navigationTabs reports R.id.navigationTabs.
        int i = R.id.moreSheetContainer;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
        if (coordinatorLayout != null) {
            // The root is cast once moreSheetContainer is found and before the other three
            // children are checked, so a root of the wrong type throws ClassCastException here
            // before any later missing child is reported.
            ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) view;
            i = R.id.navigationCustomBottomContainer;
            ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, i);
            if (zMPrismFrameLayout != null) {
                i = R.id.navigationTabs;
                ZMPrismNavigationBar zMPrismNavigationBar = (ZMPrismNavigationBar) ViewBindings.findChildViewById(view, i);
                if (zMPrismNavigationBar != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                    if (viewPager2 != null) {
                        // zMPrismConstraintLayout is passed twice, as rootView and as
                        // navigationContainer.
                        return new NavigationContainerBinding(zMPrismConstraintLayout, coordinatorLayout, zMPrismConstraintLayout, zMPrismFrameLayout, zMPrismNavigationBar, viewPager2);
                    }
                }
            }
        }
        // The message holds the resource name of the first required child that lookup returned
        // null for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
