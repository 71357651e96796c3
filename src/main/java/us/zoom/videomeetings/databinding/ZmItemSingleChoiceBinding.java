/*
 * Binds the zm_item_single_choice layout, rooted at a LinearLayout, to three children: a divider,
 * a selection image and a title text view. Both inflate overloads end in bind. bind looks up the
 * children in that order and throws, naming the first missing ID, unless all three are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmItemSingleChoiceBinding implements ViewBinding {
    public final View divider;
    public final ImageView imgSelected;
    private final LinearLayout rootView;
    public final TextView txtTitle;

    private ZmItemSingleChoiceBinding(LinearLayout linearLayout, View view, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.imgSelected = imageView;
        this.txtTitle = textView;
    }

    public static ZmItemSingleChoiceBinding bind(View view) {
        int i = R.id.divider;
        // The divider is kept as a plain View, so any view type carrying that ID is accepted
        // without a cast.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.imgSelected;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.txtTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Only reached once all three lookups succeed. The root must really be a
                    // LinearLayout, or the cast throws ClassCastException.
                    return new ZmItemSingleChoiceBinding((LinearLayout) view, findChildViewById, imageView, textView);
                }
            }
        }
        // i names whichever of divider, imgSelected or txtTitle was being looked up when the null
        // came back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemSingleChoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemSingleChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. Attachment happens through addView when z is
        // true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_item_single_choice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
