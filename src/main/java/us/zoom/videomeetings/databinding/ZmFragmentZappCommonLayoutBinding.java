/*
 * Binds the zm_fragment_zapp_common_layout layout to typed fields for its FrameLayout root and
 * eight views. inflate builds the tree and passes it to bind, which finds seven children by ID and
 * reuses the root itself as the eighth, zappCommonRoot. The object is built only if every lookup
 * succeeded; otherwise a NullPointerException names the missing ID. Because rootView and
 * zappCommonRoot hold the same object, changes made through one are visible through the other.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zapp.view.ZappViewContainer;

public final class ZmFragmentZappCommonLayoutBinding implements ViewBinding {
    /**
     * Same object as zappCommonRoot; bind passes the one cast root into both constructor
     * parameters.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZappViewContainer containerWebview;

    @NonNull
    public final ZMTextView guestModeTip;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Never looked up by ID; it is the root view, so this field cannot cause a missing-view
     * failure.
     */
    @NonNull
    public final FrameLayout zappCommonRoot;

    @NonNull
    public final FrameLayout zappCommonTitleBar;

    @NonNull
    public final ZMSquareImageView zmZappLoadingClose;

    @NonNull
    public final ProgressBar zmZappProgressBar;

    @NonNull
    public final ProgressBar zmZappStoreProgress;

    /**
     * Inflates with no parent and no attaching, by delegating to the three-argument overload.
     */
    @NonNull
    public static ZmFragmentZappCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmFragmentZappCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the result is the layout root that bind casts to
        // FrameLayout; the parent, if any, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_zapp_common_layout, viewGroup, false);
        // addView is called on viewGroup directly, so true needs a non-null parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; in bind's call the root fills both the first and the fifth parameter.
     */
    private ZmFragmentZappCommonLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull ZappViewContainer zappViewContainer, @NonNull ZMTextView zMTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ZMSquareImageView zMSquareImageView, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2) {
        this.rootView = frameLayout;
        this.containerWebview = zappViewContainer;
        this.guestModeTip = zMTextView;
        this.refreshLayout = swipeRefreshLayout;
        this.zappCommonRoot = frameLayout2;
        this.zappCommonTitleBar = frameLayout3;
        this.zmZappLoadingClose = zMSquareImageView;
        this.zmZappProgressBar = progressBar;
        this.zmZappStoreProgress = progressBar2;
    }

    @NonNull
    public static ZmFragmentZappCommonLayoutBinding bind(@NonNull View view) {
        // state holds the ID being looked up, so a failed chain reports exactly that ID.
        int state = R.id.container_webview;
        ZappViewContainer zappViewContainer = (ZappViewContainer) ViewBindings.findChildViewById(view, state);
        if (zappViewContainer != null) {
            state = R.id.guest_mode_tip;
            ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, state);
            if (zMTextView != null) {
                state = R.id.refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, state);
                if (swipeRefreshLayout != null) {
                    // The root view itself is the zappCommonRoot view.
                    FrameLayout frameLayout = (FrameLayout) view;
                    // The root cast above leaves state unchanged, and a root of the wrong class
                    // throws ClassCastException there, once the first three lookups have passed.
                    state = R.id.zapp_common_title_bar;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, state);
                    if (frameLayout2 != null) {
                        state = R.id.zm_zapp_loading_close;
                        ZMSquareImageView zMSquareImageView = (ZMSquareImageView) ViewBindings.findChildViewById(view, state);
                        if (zMSquareImageView != null) {
                            state = R.id.zm_zapp_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, state);
                            if (progressBar != null) {
                                state = R.id.zm_zapp_store_progress;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, state);
                                if (progressBar2 != null) {
                                    // Every lookup succeeded; frameLayout is passed twice, filling
                                    // both rootView and zappCommonRoot.
                                    return new ZmFragmentZappCommonLayoutBinding(frameLayout, zappViewContainer, zMTextView, swipeRefreshLayout, frameLayout, frameLayout2, zMSquareImageView, progressBar, progressBar2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if zm_zapp_loading_close is missing, the lookups for container_webview,
        // guest_mode_tip, refresh_layout and zapp_common_title_bar pass, state is left at
        // R.id.zm_zapp_loading_close, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
