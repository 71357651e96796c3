package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_item_single_choice; all three children are required.
 */
public final class ZmItemSingleChoiceBinding implements a_2 {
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
        int i = R.ViewIds.divider;
        // divider is kept as a plain View with no cast, so a view of any type carrying this ID is
        // accepted.
        View findChildViewById = b_2.a(i, view);
        if (findChildViewById != null) {
            i = R.ViewIds.imgSelected;
            ImageView imageView = (ImageView) b_2.a(i, view);
            if (imageView != null) {
                i = R.ViewIds.txtTitle;
                TextView textView = (TextView) b_2.a(i, view);
                if (textView != null) {
                    return new ZmItemSingleChoiceBinding((LinearLayout) view, findChildViewById, imageView, textView);
                }
            }
        }
        // i holds the ID of the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemSingleChoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemSingleChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_item_single_choice, viewGroup, false);
        // z true requires a non-null viewGroup; otherwise addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ba.a_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
