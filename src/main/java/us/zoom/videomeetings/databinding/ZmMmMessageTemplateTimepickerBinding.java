/*
 * Binds a time picker row with a LinearLayout root that holds an error image, a progress bar and a
 * text view for the time. inflate builds the view tree and hands its root to bind. bind checks the
 * three children in a fixed order and returns a binding whose public final fields point at them.
 * The first missing child ends the chain with a NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateTimepickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView templateTimePickerError;
    public final ProgressBar templateTimePickerProgress;
    public final TextView templateTimeTxt;

    public static ZmMmMessageTemplateTimepickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach stays false during inflation so only layout params come from parent. The explicit
     * addView runs only for attachToParent true and needs parent to be non-null.
     */
    public static ZmMmMessageTemplateTimepickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_timepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateTimepickerBinding(LinearLayout rootView, ImageView templateTimePickerError, ProgressBar templateTimePickerProgress, TextView templateTimeTxt) {
        this.rootView = rootView;
        this.templateTimePickerError = templateTimePickerError;
        this.templateTimePickerProgress = templateTimePickerProgress;
        this.templateTimeTxt = templateTimeTxt;
    }

    public static ZmMmMessageTemplateTimepickerBinding bind(View rootView) {
        // Order is templateTimePickerError, templateTimePickerProgress, templateTimeTxt. If the
        // error image and progress bar are found but the text is not, id is R.id.templateTimeTxt
        // when the error is built.
        int id = R.id.templateTimePickerError;
        ImageView templateTimePickerError = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (templateTimePickerError != null) {
            id = R.id.templateTimePickerProgress;
            ProgressBar templateTimePickerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (templateTimePickerProgress != null) {
                id = R.id.templateTimeTxt;
                TextView templateTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (templateTimeTxt != null) {
                    // Runs only after all three lookups succeed; the root must be a LinearLayout
                    // for the cast to pass.
                    return new ZmMmMessageTemplateTimepickerBinding((LinearLayout) rootView, templateTimePickerError, templateTimePickerProgress, templateTimeTxt);
                }
            }
        }
        // Maps the int id held in id to its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
