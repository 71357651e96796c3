/*
 * Binds the zm_anno_toolbar_view_use layout: a btnEntrance ImageButton, an AnnoReallyToolbar, ivUp
 * and ivDown images, a RecyclerView and a FrameLayout named moreBtn. inflate places the layout's
 * content in a required parent and binds against that parent, so rootView is the parent. bind
 * resolves the six children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.feature.annotate.toolbar.toolbar.AnnoReallyToolbar;
import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarViewUseBinding implements ViewBinding {
    /**
     * For bindings made by inflate, this is the parent container passed in, not a view declared in
     * the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton btnEntrance;

    @NonNull
    public final AnnoReallyToolbar flReallyBar;

    @NonNull
    public final AppCompatImageView ivDown;

    @NonNull
    public final AppCompatImageView ivUp;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final FrameLayout moreBtn;

    private ZmAnnoToolbarViewUseBinding(@NonNull View rootView, @NonNull ImageButton btnEntrance, @NonNull AnnoReallyToolbar flReallyBar, @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivUp, @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout moreBtn) {
        this.rootView = rootView;
        this.btnEntrance = btnEntrance;
        this.flReallyBar = flReallyBar;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.mRecyclerView = mRecyclerView;
        this.moreBtn = moreBtn;
    }

    @NonNull
    public static ZmAnnoToolbarViewUseBinding bind(@NonNull View view) {
        // Six lookups run in the order btnEntrance, flReallyBar, ivDown, ivUp, mRecyclerView,
        // moreBtn, and id is updated before each. So if only mRecyclerView is missing, the
        // exception names mRecyclerView even though moreBtn was never checked.
        int id = R.id.btnEntrance;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.flReallyBar;
            AnnoReallyToolbar annoReallyToolbar = (AnnoReallyToolbar) ViewBindings.findChildViewById(view, id);
            if (annoReallyToolbar != null) {
                id = R.id.ivDown;
                AppCompatImageView downView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (downView != null) {
                    id = R.id.ivUp;
                    AppCompatImageView upView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (upView != null) {
                        id = R.id.mRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.moreBtn;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                // view is stored as the root without a cast, so any View type is
                                // accepted here.
                                return new ZmAnnoToolbarViewUseBinding(view, imageButton, annoReallyToolbar, downView, upView, recyclerView, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmAnnoToolbarViewUseBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checks the parent explicitly and throws NullPointerException "parent" before any
        // inflation happens.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_anno_toolbar_view_use, viewGroup);
            // Binding the parent works because findChildViewById searches its descendants, where
            // the inflated views now sit.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
