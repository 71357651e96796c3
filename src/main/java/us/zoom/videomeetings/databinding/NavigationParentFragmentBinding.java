package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ba.a_2;
import ba.b_2;

import com.google.android.material.appbar.AppBarLayout;

import us.zoom.android.navigation.ZmNavigationBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.prism.layout.ZMPrismCoordinatorLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.topbar.ZMPrismMainScreenTopBar;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.videomeetings.R;

/**
 * Binding for navigation_parent_fragment. searchTopBar is the only field that can be null after
 * bind.
 */
public final class NavigationParentFragmentBinding implements a_2 {
    private final ZMPrismCoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ZMPrismChipTabLayout chipLayout;

    public final ZMPrismButton fab;

    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    public final View fragmentContainer;

    public final ZmNavigationBannerView navigationBanner;

    public final ZMPrismFrameLayout navigationFragment;

    public final ZMPrismProgressIndicatorView progressBar;

    /**
     * Null when the inflated layout has no view with this ID.
     */
    public final ZMPrismSearchTopBar searchTopBar;

    public final FrameLayout skeletonContainer;

    public final ZMPrismMainScreenTopBar topBar;

    public static NavigationParentFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, root must be non-null, since the view is added to it after inflation. Root is
     * passed for its layout params even though attachToRoot is false.
     */
    public static NavigationParentFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_parent_fragment, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismCoordinatorLayout getRoot() {
        return this.rootView;
    }

    private NavigationParentFragmentBinding(ZMPrismCoordinatorLayout rootView, AppBarLayout appBar, ZMPrismChipTabLayout chipLayout, ZMPrismButton fab, View fragmentContainer, ZmNavigationBannerView navigationBanner, ZMPrismFrameLayout navigationFragment, ZMPrismProgressIndicatorView progressBar, ZMPrismSearchTopBar searchTopBar, FrameLayout skeletonContainer, ZMPrismMainScreenTopBar topBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.chipLayout = chipLayout;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
        this.navigationBanner = navigationBanner;
        this.navigationFragment = navigationFragment;
        this.progressBar = progressBar;
        this.searchTopBar = searchTopBar;
        this.skeletonContainer = skeletonContainer;
        this.topBar = topBar;
    }

    public static NavigationParentFragmentBinding bind(View view) {
        // i tracks the ID under check, so the exception names the first missing required view in
        // this order of lookups.
        int i = R.ViewIds.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) b_2.a(i, view);
        if (appBarLayout != null) {
            i = R.ViewIds.chip_layout;
            ZMPrismChipTabLayout zMPrismChipTabLayout = (ZMPrismChipTabLayout) b_2.a(i, view);
            if (zMPrismChipTabLayout != null) {
                i = R.ViewIds.fab;
                ZMPrismButton zMPrismButton = (ZMPrismButton) b_2.a(i, view);
                if (zMPrismButton != null) {
                    i = R.ViewIds.fragment_container;
                    // Unlike the other lookups, this result is not cast, so only its presence is
                    // checked.
                    View fragmentContainerView = b_2.a(i, view);
                    if (fragmentContainerView != null) {
                        i = R.ViewIds.navigation_banner;
                        ZmNavigationBannerView zmNavigationBannerView = (ZmNavigationBannerView) b_2.a(i, view);
                        if (zmNavigationBannerView != null) {
                            i = R.ViewIds.navigation_fragment;
                            ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) b_2.a(i, view);
                            if (zMPrismFrameLayout != null) {
                                i = R.ViewIds.progress_bar;
                                ZMPrismProgressIndicatorView zMPrismProgressIndicatorView = (ZMPrismProgressIndicatorView) b_2.a(i, view);
                                if (zMPrismProgressIndicatorView != null) {
                                    // optional view: may be absent in some layout variants
                                    ZMPrismSearchTopBar zMPrismSearchTopBar = (ZMPrismSearchTopBar) b_2.a(R.ViewIds.searchTopBar, view);
                                    // The search bar lookup above leaves i unchanged. A missing
                                    // search bar neither stops binding nor ever appears in the
                                    // error message.
                                    i = R.ViewIds.skeleton_container;
                                    FrameLayout frameLayout = (FrameLayout) b_2.a(i, view);
                                    if (frameLayout != null) {
                                        i = R.ViewIds.topBar;
                                        ZMPrismMainScreenTopBar zMPrismMainScreenTopBar = (ZMPrismMainScreenTopBar) b_2.a(i, view);
                                        if (zMPrismMainScreenTopBar != null) {
                                            // The root cast comes last. A root that is not a
                                            // ZMPrismCoordinatorLayout throws ClassCastException
                                            // only after all required children were found.
                                            return new NavigationParentFragmentBinding((ZMPrismCoordinatorLayout) view, appBarLayout, zMPrismChipTabLayout, zMPrismButton, fragmentContainerView, zmNavigationBannerView, zMPrismFrameLayout, zMPrismProgressIndicatorView, zMPrismSearchTopBar, frameLayout, zMPrismMainScreenTopBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
