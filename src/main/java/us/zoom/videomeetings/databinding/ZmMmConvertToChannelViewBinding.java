/*
 * Binds the zm_mm_convert_to_channel_view layout, whose root is a ZMPrismConstraintLayout, to a
 * button, an image and a message text. bind looks up those three children by id and reuses the
 * root as rootLayout, so rootView and rootLayout are one object. A missing child ends in a
 * NullPointerException naming its id. The inflate overloads both route through bind.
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
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmConvertToChannelViewBinding implements ViewBinding {
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismButton btnConvert;

    @NonNull
    public final ZMPrismImageView imgIcon;

    /**
     * Not a separate child: bind puts the root here too, so changes made through this field affect
     * the view returned by getRoot.
     */
    @NonNull
    public final ZMPrismConstraintLayout rootLayout;

    @NonNull
    public final ZMPrismTextView txtConvertMessage;

    @NonNull
    public static ZmMmConvertToChannelViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmConvertToChannelViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always false; only the addView below adds the view to viewGroup, and that
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_convert_to_channel_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMmConvertToChannelViewBinding(@NonNull ZMPrismConstraintLayout zMPrismConstraintLayout, @NonNull ZMPrismButton zMPrismButton, @NonNull ZMPrismImageView zMPrismImageView, @NonNull ZMPrismConstraintLayout zMPrismConstraintLayout2, @NonNull ZMPrismTextView zMPrismTextView) {
        this.rootView = zMPrismConstraintLayout;
        this.btnConvert = zMPrismButton;
        this.imgIcon = zMPrismImageView;
        this.rootLayout = zMPrismConstraintLayout2;
        this.txtConvertMessage = zMPrismTextView;
    }

    @NonNull
    public static ZmMmConvertToChannelViewBinding bind(@NonNull View view) {
        int i = R.id.btnConvert;
        ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
        if (zMPrismButton != null) {
            i = R.id.imgIcon;
            ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
            if (zMPrismImageView != null) {
                // The root cast happens between lookups, before txtConvertMessage is checked, so a
                // root of another type throws ClassCastException even when that child exists.
                ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) view;
                // i moves to the message id only after the cast, so a missing message text is
                // still reported by name.
                i = R.id.txtConvertMessage;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView != null) {
                    // The same cast root is passed twice, filling both rootView and rootLayout.
                    return new ZmMmConvertToChannelViewBinding(zMPrismConstraintLayout, zMPrismButton, zMPrismImageView, zMPrismConstraintLayout, zMPrismTextView);
                }
            }
        }
        // i holds the id whose lookup returned null; getResourceName turns it into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
