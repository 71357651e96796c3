package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.navigationbar.ZMPrismNavigationBar;
import us.zoom.videomeetings.R;

/**
 * Binding for navigation_container. The fields navigationContainer and rootView hold the same
 * object.
 */
public final class NavigationContainerBinding implements a_2 {
    private final ZMPrismConstraintLayout rootView;

    public final CoordinatorLayout moreSheetContainer;

    /**
     * Not looked up by ID; bind assigns the root view itself to this field.
     */
    public final ZMPrismConstraintLayout navigationContainer;

    public final ZMPrismFrameLayout navigationCustomBottomContainer;

    public final ZMPrismNavigationBar navigationTabs;

    public final ViewPager2 viewPager;

    public static NavigationContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, root must be non-null. Root is also passed for its layout params although
     * attachToRoot is false.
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
        // i tracks the ID under check, so the exception names the first missing view, checked in
        // the order moreSheetContainer, navigationCustomBottomContainer, navigationTabs,
        // viewPager.
        int i = R.ViewIds.moreSheetContainer;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) b_2.a(i, view);
        if (coordinatorLayout != null) {
            // The root is cast as soon as moreSheetContainer is found. A wrong root type therefore
            // throws ClassCastException before the remaining children are checked.
            ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) view;
            i = R.ViewIds.navigationCustomBottomContainer;
            ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) b_2.a(i, view);
            if (zMPrismFrameLayout != null) {
                i = R.ViewIds.navigationTabs;
                ZMPrismNavigationBar zMPrismNavigationBar = (ZMPrismNavigationBar) b_2.a(i, view);
                if (zMPrismNavigationBar != null) {
                    i = R.ViewIds.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) b_2.a(i, view);
                    if (viewPager2 != null) {
                        // The same root object fills both rootView and navigationContainer.
                        return new NavigationContainerBinding(zMPrismConstraintLayout, coordinatorLayout, zMPrismConstraintLayout, zMPrismFrameLayout, zMPrismNavigationBar, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
