/*
 * Binds the common apps layout: a FrameLayout root with an apps view container, a guest mode tip,
 * a swipe-refresh layout, a title bar frame, a loading close image and two progress indicators.
 * Inflating and binding both finish in bind, which checks seven child ids in order and throws
 * naming the first absent one. The root is exposed twice, as rootView through getRoot and as
 * zappCommonRoot, and both fields hold the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zapp.view.AppsViewContainer;

public final class ZmFragmentAppsCommonLayoutBinding implements ViewBinding {

    public final AppsViewContainer containerWebview;

    public final ZMTextView guestModeTip;

    public final SwipeRefreshLayout refreshLayout;

    private final FrameLayout rootView;

    /**
     * Not looked up by id: bind fills it with the root view, so it is the same object that getRoot
     * returns.
     */
    public final FrameLayout zappCommonRoot;

    public final FrameLayout zappCommonTitleBar;

    public final ZMSquareImageView zmZappLoadingClose;

    public final ZMPrismProgressIndicatorView zmZappProgressBar;

    public final ZMPrismProgressIndicatorView zmZappStoreProgress;

    public static ZmFragmentAppsCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentAppsCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach false keeps the inflated root as the view handed to bind. The addView below then
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = inflater.inflate(R.layout.zm_fragment_apps_common_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentAppsCommonLayoutBinding(FrameLayout rootView, AppsViewContainer containerWebview, ZMTextView guestModeTip, SwipeRefreshLayout refreshLayout, FrameLayout zappCommonRoot, FrameLayout zappCommonTitleBar, ZMSquareImageView zmZappLoadingClose, ZMPrismProgressIndicatorView zmZappProgressBar, ZMPrismProgressIndicatorView zmZappStoreProgress) {
        this.rootView = rootView;
        this.containerWebview = containerWebview;
        this.guestModeTip = guestModeTip;
        this.refreshLayout = refreshLayout;
        this.zappCommonRoot = zappCommonRoot;
        this.zappCommonTitleBar = zappCommonTitleBar;
        this.zmZappLoadingClose = zmZappLoadingClose;
        this.zmZappProgressBar = zmZappProgressBar;
        this.zmZappStoreProgress = zmZappStoreProgress;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is updated first so that a
     * failure reports the view being sought.
     */
    public static ZmFragmentAppsCommonLayoutBinding bind(View rootView) {
        int id = R.id.container_webview;
        AppsViewContainer containerWebview = (AppsViewContainer) ViewBindings.findChildViewById(rootView, id);
        if (containerWebview != null) {
            id = R.id.guest_mode_tip;
            ZMTextView guestModeTip = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
            if (guestModeTip != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // The root is cast midway, after container_webview, guest_mode_tip and
                    // refresh_layout are found and before the title bar is searched. A root that
                    // is not a FrameLayout therefore throws ClassCastException only once those
                    // three exist.
                    FrameLayout zappCommonRoot = (FrameLayout) rootView;
                    id = R.id.zapp_common_title_bar;
                    FrameLayout zappCommonTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (zappCommonTitleBar != null) {
                        id = R.id.zm_zapp_loading_close;
                        ZMSquareImageView zmZappLoadingClose = (ZMSquareImageView) ViewBindings.findChildViewById(rootView, id);
                        if (zmZappLoadingClose != null) {
                            id = R.id.zm_zapp_progress_bar;
                            // Both progress indicators share one view class and differ only by id.
                            // If both ids were missing, only zm_zapp_progress_bar would be
                            // reported, since the search stops there.
                            ZMPrismProgressIndicatorView zmZappProgressBar = (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
                            if (zmZappProgressBar != null) {
                                id = R.id.zm_zapp_store_progress;
                                ZMPrismProgressIndicatorView zmZappStoreProgress = (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
                                if (zmZappStoreProgress != null) {
                                    // zappCommonRoot is passed as both the first and the fifth
                                    // argument, filling rootView and the zappCommonRoot field with
                                    // the same view.
                                    return new ZmFragmentAppsCommonLayoutBinding(zappCommonRoot, containerWebview, guestModeTip, refreshLayout, zappCommonRoot, zappCommonTitleBar, zmZappLoadingClose, zmZappProgressBar, zmZappStoreProgress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if guest_mode_tip is absent, id still holds it when the nested checks fall
        // through. The root is never cast, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
