/*
 * Binds the zm_dailog_spotlight_title_view layout, a LinearLayout root containing one
 * MaterialCheckBox with id checkBox. inflate creates the view without attaching it, adds it to the
 * parent when attachToParent is true, and returns bind's result. bind throws a
 * NullPointerException naming checkBox when that child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.google.android.material.checkbox.MaterialCheckBox;

import us.zoom.videomeetings.R;

public final class ZmDailogSpotlightTitleViewBinding implements ViewBinding {
    public final MaterialCheckBox checkBox;

    private final LinearLayout rootView;

    private ZmDailogSpotlightTitleViewBinding(LinearLayout rootView, MaterialCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmDailogSpotlightTitleViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDailogSpotlightTitleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_dailog_spotlight_title_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmDailogSpotlightTitleViewBinding bind(View view) {
        int id = R.id.checkBox;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            // The root cast happens only after the checkbox is found. A root that is not a
            // LinearLayout therefore fails here with a ClassCastException rather than with the
            // missing-view message.
            return new ZmDailogSpotlightTitleViewBinding((LinearLayout) view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
