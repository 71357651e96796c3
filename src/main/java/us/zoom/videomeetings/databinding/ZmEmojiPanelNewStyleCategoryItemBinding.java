/*
 * Binds the new-style category item of the emoji panel, whose whole layout is one ZMPrismButton.
 * inflate creates the button unattached, adds it to the parent when z is true, and passes it to
 * bind. bind casts it and stores it as both the root and the image field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelNewStyleCategoryItemBinding implements ViewBinding {
    /**
     * Same object as rootView; there is no separate child view.
     */
    @NonNull
    public final ZMPrismButton image;

    @NonNull
    private final ZMPrismButton rootView;

    @NonNull
    public static ZmEmojiPanelNewStyleCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelNewStyleCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Returns the button itself because attachToRoot is false; a non-null viewGroup is needed
        // only when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_new_style_category_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismButton getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelNewStyleCategoryItemBinding(@NonNull ZMPrismButton zMPrismButton,
            @NonNull ZMPrismButton zMPrismButton2) {
        this.rootView = zMPrismButton;
        this.image = zMPrismButton2;
    }

    @NonNull
    public static ZmEmojiPanelNewStyleCategoryItemBinding bind(@NonNull View view) {
        // A null view fails with the message "rootView". A view that is not a ZMPrismButton fails
        // the cast with ClassCastException.
        if (view != null) {
            // The single cast result is passed in both constructor positions, so image and getRoot
            // always return the same button.
            ZMPrismButton zMPrismButton = (ZMPrismButton) view;
            return new ZmEmojiPanelNewStyleCategoryItemBinding(zMPrismButton, zMPrismButton);
        }
        throw new NullPointerException("rootView");
    }
}
