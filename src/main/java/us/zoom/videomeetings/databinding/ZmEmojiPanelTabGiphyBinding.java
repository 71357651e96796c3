/*
 * Binds the Giphy tab of the emoji panel: a FrameLayout root holding an empty-state section, a
 * loading section and a ZMPrismRecyclerView. For the first two sections, bind finds the child by
 * id and wraps it in its own binding through ZmEmojiPanelEmptyViewBinding.bind and
 * ZmEmojiPanelLoadingViewBinding.bind. This resolves the nested children in the same pass. inflate
 * creates the layout unattached, adds it to the parent when asked, and then calls bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabGiphyBinding implements ViewBinding {
    /**
     * Nested binding built from the child whose id is emptyLayout.
     */
    @NonNull
    public final ZmEmojiPanelEmptyViewBinding emptyLayout;

    /**
     * Nested binding. ZmEmojiPanelLoadingViewBinding.bind wraps the view as it is, so both its
     * root and its loadingLayout are the child found here, and that child must be a LinearLayout.
     */
    @NonNull
    public final ZmEmojiPanelLoadingViewBinding loadingLayout;

    @NonNull
    public final ZMPrismRecyclerView recyclerView;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ZmEmojiPanelTabGiphyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelTabGiphyBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the FrameLayout root is returned; z true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_tab_giphy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelTabGiphyBinding(@NonNull FrameLayout frameLayout, @NonNull ZmEmojiPanelEmptyViewBinding zmEmojiPanelEmptyViewBinding,
            @NonNull ZmEmojiPanelLoadingViewBinding zmEmojiPanelLoadingViewBinding, @NonNull ZMPrismRecyclerView zMPrismRecyclerView) {
        this.rootView = frameLayout;
        this.emptyLayout = zmEmojiPanelEmptyViewBinding;
        this.loadingLayout = zmEmojiPanelLoadingViewBinding;
        this.recyclerView = zMPrismRecyclerView;
    }

    @NonNull
    public static ZmEmojiPanelTabGiphyBinding bind(@NonNull View view) {
        int i = R.id.emptyLayout;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The nested bind runs before the next lookup, so any exception it raises for the
            // empty section surfaces before loadingLayout or recyclerView are checked.
            ZmEmojiPanelEmptyViewBinding bind = ZmEmojiPanelEmptyViewBinding.bind(findChildViewById);
            i = R.id.loadingLayout;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                // Throws ClassCastException if this child is not a LinearLayout, because the
                // loading binding casts it.
                ZmEmojiPanelLoadingViewBinding bind2 = ZmEmojiPanelLoadingViewBinding.bind(findChildViewById2);
                i = R.id.recyclerView;
                ZMPrismRecyclerView zMPrismRecyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, i);
                if (zMPrismRecyclerView != null) {
                    // The root is cast last, so view must be a FrameLayout once all three children
                    // are found.
                    return new ZmEmojiPanelTabGiphyBinding((FrameLayout) view, bind, bind2, zMPrismRecyclerView);
                }
            }
        }
        // i names the first of emptyLayout, loadingLayout and recyclerView that was not found. For
        // example, with both sections present but no list, the message names recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
