/*
 * Binds the installing view of the emoji panel, a single LinearLayout with no children looked up
 * by id. inflate creates it detached, adds it to the parent when asked, and bind wraps the view
 * directly, so panelInstallIng and rootView are the same object.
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

public final class ZmEmojiPanelInstallingViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout panelInstallIng;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ZmEmojiPanelInstallingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelInstallingViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the LinearLayout root; z true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_installing_view, viewGroup, false);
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

    private ZmEmojiPanelInstallingViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.panelInstallIng = linearLayout2;
    }

    @NonNull
    public static ZmEmojiPanelInstallingViewBinding bind(@NonNull View view) {
        // No child lookup happens, so there are only two failure paths: a null view, reported as
        // "rootView", or a root that is not a LinearLayout, which fails the cast.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // The same instance is passed twice, so panelInstallIng is the root.
            return new ZmEmojiPanelInstallingViewBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
