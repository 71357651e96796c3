/*
 * Binds the normal emoji tab of the emoji panel: a FrameLayout root holding a ViewStub for the
 * empty state and a ZMPrismRecyclerView. The inflate overloads create the layout unattached, add
 * it to the parent when asked, and call bind. bind resolves both children by id and throws, naming
 * the first missing id, if either is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabNormalEmojiBinding implements ViewBinding {
    /**
     * Holds the ViewStub itself, not any content inflated from it. The view found under this id is
     * cast to ViewStub, so bind expects the stub not to have been replaced yet.
     */
    @NonNull
    public final ViewStub emptyLayout;

    @NonNull
    public final ZMPrismRecyclerView recyclerView;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ZmEmojiPanelTabNormalEmojiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelTabNormalEmojiBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the FrameLayout root is returned; addView below needs a
        // non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_tab_normal_emoji, viewGroup, false);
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

    private ZmEmojiPanelTabNormalEmojiBinding(@NonNull FrameLayout frameLayout,
            @NonNull ViewStub viewStub, @NonNull ZMPrismRecyclerView zMPrismRecyclerView) {
        this.rootView = frameLayout;
        this.emptyLayout = viewStub;
        this.recyclerView = zMPrismRecyclerView;
    }

    @NonNull
    public static ZmEmojiPanelTabNormalEmojiBinding bind(@NonNull View view) {
        // The stub is looked up first, then the recycler view. i is reassigned before each lookup
        // so the failure message names the one that is missing.
        int i = R.id.emptyLayout;
        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
        if (viewStub != null) {
            i = R.id.recyclerView;
            ZMPrismRecyclerView zMPrismRecyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, i);
            if (zMPrismRecyclerView != null) {
                // The root is cast only after both children are found; view must be a FrameLayout,
                // or this throws ClassCastException.
                return new ZmEmojiPanelTabNormalEmojiBinding((FrameLayout) view, viewStub, zMPrismRecyclerView);
            }
        }
        // For example, with the stub present but no recyclerView child, i equals R.id.recyclerView
        // when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
