/*
 * Binds the zm_fragment_ze_common_layout layout to its FrameLayout root and five child views,
 * including a FixedSwipeRefreshLayout and a ProgressBar. inflate builds the tree and passes it to
 * bind, which finds each child by ID in order, casts it, and constructs the object only when all
 * five exist. The first missing child ends the chain with a NullPointerException naming its ID, so
 * a built binding has no null fields.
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


import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.videomeetings.R;
import us.zoom.zapp.onzoom.FixedSwipeRefreshLayout;

public final class ZmFragmentZeCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Uses the ID zapp_common_title_bar, also used by the zapp common layout binding; bind
     * searches only under this layout's root, so the two lookups do not meet.
     */
    @NonNull
    public final FrameLayout zappCommonTitleBar;

    @NonNull
    public final ZMSquareImageView zeCommonLoadingClose;

    @NonNull
    public final FrameLayout zeCommonWebviewContainer;

    /**
     * Cast to FixedSwipeRefreshLayout, so the view with this ID must be that class or a subclass,
     * not a plain SwipeRefreshLayout.
     */
    @NonNull
    public final FixedSwipeRefreshLayout zmZeRefreshLayout;

    @NonNull
    public final ProgressBar zmZeStoreProgress;

    /**
     * Delegates with a null parent and false, so the view is never attached.
     */
    @NonNull
    public static ZmFragmentZeCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmFragmentZeCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the returned view is the layout root that bind casts to
        // FrameLayout.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_ze_common_layout, viewGroup, false);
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

    private ZmFragmentZeCommonLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ZMSquareImageView zMSquareImageView, @NonNull FrameLayout frameLayout3, @NonNull FixedSwipeRefreshLayout fixedSwipeRefreshLayout, @NonNull ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.zappCommonTitleBar = frameLayout2;
        this.zeCommonLoadingClose = zMSquareImageView;
        this.zeCommonWebviewContainer = frameLayout3;
        this.zmZeRefreshLayout = fixedSwipeRefreshLayout;
        this.zmZeStoreProgress = progressBar;
    }

    @NonNull
    public static ZmFragmentZeCommonLayoutBinding bind(@NonNull View view) {
        // state holds the ID being looked up, so a failed chain reports exactly that ID.
        int state = R.id.zapp_common_title_bar;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, state);
        if (frameLayout != null) {
            state = R.id.ze_common_loading_close;
            ZMSquareImageView zMSquareImageView = (ZMSquareImageView) ViewBindings.findChildViewById(view, state);
            if (zMSquareImageView != null) {
                state = R.id.ze_common_webview_container;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, state);
                if (frameLayout2 != null) {
                    state = R.id.zm_ze_refresh_layout;
                    FixedSwipeRefreshLayout fixedSwipeRefreshLayout = (FixedSwipeRefreshLayout) ViewBindings.findChildViewById(view, state);
                    if (fixedSwipeRefreshLayout != null) {
                        state = R.id.zm_ze_store_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, state);
                        if (progressBar != null) {
                            // All five lookups passed; a root that is not a FrameLayout throws
                            // ClassCastException here.
                            return new ZmFragmentZeCommonLayoutBinding((FrameLayout) view, frameLayout, zMSquareImageView, frameLayout2, fixedSwipeRefreshLayout, progressBar);
                        }
                    }
                }
            }
        }
        // For example, if zm_ze_refresh_layout is missing, the first three lookups pass, state is
        // left at R.id.zm_ze_refresh_layout, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
