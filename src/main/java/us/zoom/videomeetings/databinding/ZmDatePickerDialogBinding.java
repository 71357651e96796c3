/*
 * Binds the zm_date_picker_dialog layout, whose root view is itself the DatePicker. The binding
 * therefore holds no children, and bind only has to check the root for null and cast it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;


import us.zoom.videomeetings.R;

public final class ZmDatePickerDialogBinding implements ViewBinding {
    private final DatePicker rootView;

    public final DatePicker datePicker;

    private ZmDatePickerDialogBinding(DatePicker rootView, DatePicker datePicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
    }

    @Override
    public DatePicker getRoot() {
        return this.rootView;
    }

    public static ZmDatePickerDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDatePickerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_date_picker_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmDatePickerDialogBinding bind(View view) {
        if (view != null) {
            DatePicker datePicker = (DatePicker) view;
            // The same DatePicker instance fills both rootView and datePicker, so getRoot() and
            // the datePicker field always refer to one object.
            return new ZmDatePickerDialogBinding(datePicker, datePicker);
        }
        throw new NullPointerException("rootView");
    }
}
