/*
 * Binds the emoji panel install view, whose layout is inflated directly into a parent supplied by
 * the caller. Unlike the other bindings in this package, inflate requires a parent and binds
 * against that parent, so getRoot returns the parent. panelEmojiOne is looked up among the
 * parent's descendants.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class ZmEmojiPanelInstallViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout panelEmojiOne;

    /**
     * Stores the view given to bind as the root, whatever its type; no cast is made.
     */
    private ZmEmojiPanelInstallViewBinding(@NonNull View view, @NonNull LinearLayout linearLayout) {
        this.rootView = view;
        this.panelEmojiOne = linearLayout;
    }

    @NonNull
    public static ZmEmojiPanelInstallViewBinding bind(@NonNull View view) {
        // Searches the given view, which after inflate is the parent viewGroup. If panelEmojiOne
        // is absent, the message names that id.
        int i = R.id.panelEmojiOne;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new ZmEmojiPanelInstallViewBinding(view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZmEmojiPanelInstallViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup) {
        // This check makes a null parent fail with the message "parent" before LayoutInflater is
        // reached.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup, so bind runs on the
            // parent, not on the inflated child.
            layoutInflater.inflate(R.layout.zm_emoji_panel_install_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
