/*
 * Binds the floating tab layout of the emoji panel: a ZMPrismLinearLayout root holding a
 * ZMPrismFrameLayout for floating content and a placeholder view. The inflate overloads create the
 * layout detached, add it to the parent when asked, and call bind. bind resolves both children by
 * id and throws, naming the missing id, when either is absent.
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
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabFloatingLayoutBinding implements ViewBinding {
    @NonNull
    public final ZMPrismFrameLayout floatingContentLayout;

    /**
     * Typed as a plain View, so bind accepts whatever view carries this id without a cast.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    private final ZMPrismLinearLayout rootView;

    @NonNull
    public static ZmEmojiPanelTabFloatingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelTabFloatingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns this layout's root; a non-null viewGroup is
        // required when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_tab_floating_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelTabFloatingLayoutBinding(@NonNull ZMPrismLinearLayout zMPrismLinearLayout,
            @NonNull ZMPrismFrameLayout zMPrismFrameLayout, @NonNull View view) {
        this.rootView = zMPrismLinearLayout;
        this.floatingContentLayout = zMPrismFrameLayout;
        this.placeholderView = view;
    }

    @NonNull
    public static ZmEmojiPanelTabFloatingLayoutBinding bind(@NonNull View view) {
        // The frame layout is looked up first, then placeholderView. i is reassigned before each
        // lookup so the exception names the first one missing.
        int i = R.id.floatingContentLayout;
        // Throws ClassCastException if the view with this id is not a ZMPrismFrameLayout.
        ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, i);
        if (zMPrismFrameLayout != null) {
            i = R.id.placeholderView;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                // The root is cast only after both children are found, so view must be a
                // ZMPrismLinearLayout at that point.
                return new ZmEmojiPanelTabFloatingLayoutBinding((ZMPrismLinearLayout) view, zMPrismFrameLayout, findChildViewById);
            }
        }
        // For example, with floatingContentLayout present but no placeholderView, i equals
        // R.id.placeholderView and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
