/*
 * Binds the main navigation parent layout under a ZMPrismCoordinatorLayout root. Its children are
 * an app bar, a top bar and a search top bar, chip tabs, a floating button, a banner, a fragment
 * container, a navigation frame, a progress indicator and a skeleton frame. inflate builds the
 * layout and passes it to bind, which checks nine of these in order and throws naming the first
 * one that is absent. Only the search top bar is looked up without a check, so searchTopBar can be
 * null while every other field is non-null once a binding exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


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

public final class NavigationParentFragmentBinding implements ViewBinding {
    private final ZMPrismCoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ZMPrismChipTabLayout chipLayout;

    public final ZMPrismButton fab;

    /**
     * Typed as plain View, and bind does no cast on it, so whatever view type the layout puts
     * under fragment_container is accepted.
     */
    public final View fragmentContainer;

    public final ZmNavigationBannerView navigationBanner;

    public final ZMPrismFrameLayout navigationFragment;

    public final ZMPrismProgressIndicatorView progressBar;

    /**
     * Nullable, because bind stores whatever the lookup returned; test it before use.
     */
    public final ZMPrismSearchTopBar searchTopBar;

    public final FrameLayout skeletonContainer;

    public final ZMPrismMainScreenTopBar topBar;

    public static NavigationParentFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NavigationParentFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        // The inflater is always told not to attach. When z is true the view is added to root
        // afterwards, so root must be non-null then.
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

    /**
     * Private, so instances come only from bind. It stores references without checks and relies on
     * bind having verified every argument except searchTopBar.
     */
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
        // i is updated before each required lookup. With appBar through progress_bar present but
        // skeleton_container absent, i holds R.id.skeleton_container when the chain falls through,
        // and that name ends up in the exception.
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.chip_layout;
            ZMPrismChipTabLayout zMPrismChipTabLayout = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(view, i);
            if (zMPrismChipTabLayout != null) {
                i = R.id.fab;
                ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
                if (zMPrismButton != null) {
                    i = R.id.fragment_container;
                    // No cast here, unlike the other lookups, so this step fails only when the
                    // view is absent.
                    View fragmentContainerView = ViewBindings.findChildViewById(view, i);
                    if (fragmentContainerView != null) {
                        i = R.id.navigation_banner;
                        ZmNavigationBannerView zmNavigationBannerView = (ZmNavigationBannerView) ViewBindings.findChildViewById(view, i);
                        if (zmNavigationBannerView != null) {
                            i = R.id.navigation_fragment;
                            ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (zMPrismFrameLayout != null) {
                                i = R.id.progress_bar;
                                ZMPrismProgressIndicatorView zMPrismProgressIndicatorView = (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(view, i);
                                if (zMPrismProgressIndicatorView != null) {
                                    // optional view: may be absent in some layout variants
                                    ZMPrismSearchTopBar zMPrismSearchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(view, R.id.searchTopBar);
                                    // The search top bar lookup above never touches i, so its
                                    // absence cannot reach the exception; i moves from the
                                    // progress bar id straight to this one.
                                    i = R.id.skeleton_container;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout != null) {
                                        i = R.id.topBar;
                                        ZMPrismMainScreenTopBar zMPrismMainScreenTopBar = (ZMPrismMainScreenTopBar) ViewBindings.findChildViewById(view, i);
                                        if (zMPrismMainScreenTopBar != null) {
                                            // The root is cast to ZMPrismCoordinatorLayout here,
                                            // so a root of another type throws ClassCastException
                                            // only after all nine required children were found.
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
        // Reached only when one of the nine checked lookups returned null; the message names the
        // id last stored in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
