/*
 * Binds the loading view of the emoji panel, a single LinearLayout that bind wraps without any
 * child lookup. inflate creates it unattached, adds it to the parent when asked, and calls bind.
 * loadingLayout and rootView hold the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmEmojiPanelLoadingViewBinding implements ViewBinding {
    /**
     * Same object as rootView. ZmEmojiPanelTabGiphyBinding builds an instance of this class by
     * calling bind on its own loadingLayout child.
     */
    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ZmEmojiPanelLoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelLoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the root itself; adding to the parent is left
        // to the z branch below.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_loading_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelLoadingViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.loadingLayout = linearLayout2;
    }

    @NonNull
    public static ZmEmojiPanelLoadingViewBinding bind(@NonNull View view) {
        // The explicit null check reports "rootView". A non-null view that is not a LinearLayout
        // instead fails the cast below with ClassCastException.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // One cast result is used for both fields, so they cannot differ.
            return new ZmEmojiPanelLoadingViewBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
