/*
 * Binds the zm_time_picker_item layout, a LinearLayout row holding an option image and an option
 * name text. inflate builds the row and hands it to bind, which looks up both children and returns
 * the binding, or throws if either is absent.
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

public final class ZmTimePickerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgOption;

    public final TextView nameOption;

    private ZmTimePickerItemBinding(LinearLayout rootView, ImageView imgOption,
            TextView nameOption) {
        this.rootView = rootView;
        this.imgOption = imgOption;
        this.nameOption = nameOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmTimePickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTimePickerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; addView attaches the row afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_time_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTimePickerItemBinding bind(View rootView) {
        // imgOption is checked before nameOption, so when both are absent the exception names
        // imgOption.
        int id;
        id = R.id.imgOption;
        ImageView imgOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgOption != null) {
            id = R.id.nameOption;
            TextView nameOption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameOption != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ZmTimePickerItemBinding((LinearLayout) rootView, imgOption, nameOption);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
