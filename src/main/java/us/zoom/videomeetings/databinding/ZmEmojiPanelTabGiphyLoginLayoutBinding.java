/*
 * Binds the Giphy login layout of the emoji panel tab, which is a single ZMPrismFrameLayout.
 * inflate creates it detached, adds it to the parent when z is true, and calls bind, which wraps
 * the view directly. giphyLogoImage and rootView are the same frame layout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabGiphyLoginLayoutBinding implements ViewBinding {
    /**
     * Same object as rootView; no child is looked up for it.
     */
    @NonNull
    public final ZMPrismFrameLayout giphyLogoImage;

    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public static ZmEmojiPanelTabGiphyLoginLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelTabGiphyLoginLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the frame layout itself rather than the parent,
        // which bind requires.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_tab_giphy_login_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelTabGiphyLoginLayoutBinding(@NonNull ZMPrismFrameLayout zMPrismFrameLayout,
            @NonNull ZMPrismFrameLayout zMPrismFrameLayout2) {
        this.rootView = zMPrismFrameLayout;
        this.giphyLogoImage = zMPrismFrameLayout2;
    }

    @NonNull
    public static ZmEmojiPanelTabGiphyLoginLayoutBinding bind(@NonNull View view) {
        // A null view fails with the message "rootView". A view that is not a ZMPrismFrameLayout
        // fails the cast below.
        if (view != null) {
            ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) view;
            // The one cast result fills both fields.
            return new ZmEmojiPanelTabGiphyLoginLayoutBinding(zMPrismFrameLayout, zMPrismFrameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
