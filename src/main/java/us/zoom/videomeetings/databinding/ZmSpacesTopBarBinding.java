/*
 * Binds the spaces top bar: a ConstraintLayout root with two close buttons, one an image button
 * and one a text-style button. The inflate overloads build the tree from the layout resource and
 * then call bind. bind checks that both buttons exist before wrapping them, and getRoot returns
 * the ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.videomeetings.R;

public final class ZmSpacesTopBarBinding implements ViewBinding {
    public final ZMPrismImageButton zmSpacesBtnCloseArrow;
    public final ZMPrismButton zmSpacesBtnCloseCircleArrow;
    private final ConstraintLayout rootView;

    private ZmSpacesTopBarBinding(ConstraintLayout constraintLayout,
                                  ZMPrismImageButton zMPrismImageButton, ZMPrismButton zMPrismButton) {
        this.rootView = constraintLayout;
        this.zmSpacesBtnCloseArrow = zMPrismImageButton;
        this.zmSpacesBtnCloseCircleArrow = zMPrismButton;
    }

    public static ZmSpacesTopBarBinding bind(View view) {
        // If the close-arrow button is missing, the second lookup never runs, so the message names
        // zm_spaces_btn_close_arrow even when the circle-arrow button is missing too.
        int missingId = R.id.zm_spaces_btn_close_arrow;
        ZMPrismImageButton zMPrismImageButton = (ZMPrismImageButton) ViewBindings.findChildViewById(view, missingId);
        if (zMPrismImageButton != null) {
            missingId = R.id.zm_spaces_btn_close_circle_arrow;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, missingId);
            if (zMPrismButton != null) {
                // The bound view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ZmSpacesTopBarBinding((ConstraintLayout) view, zMPrismImageButton, zMPrismButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSpacesTopBarBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means LayoutInflater has no container to build layout parameters
        // from, so the layout attributes on the resource's root element are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSpacesTopBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                boolean attachToParent) {
        // addView runs before bind, so if a button is missing the new tree is already in the
        // parent when bind throws.
        View inflate = layoutInflater.inflate(R.layout.zm_spaces_top_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
