/*
 * Binds a selection row with a LinearLayout root that holds an arrow image, a progress bar and two
 * text views, select_message and value. Both inflate overloads end in bind. bind finds the four
 * children by id in a fixed order, exposes them as public final fields, and fails with the
 * resource name of the first one that is missing.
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

public final class ZmMmMessageTemplateSelectBinding implements ViewBinding {
    public final ImageView arrow;
    public final ProgressBar progressBar;
    public final TextView selectMessage;
    private final LinearLayout rootView;
    public final TextView value;

    public static ZmMmMessageTemplateSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root gets parent's layout params, then adds it only if
     * asked. The one-argument overload passes a null parent, so the root gets no layout params
     * from a parent.
     */
    public static ZmMmMessageTemplateSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateSelectBinding(LinearLayout rootView, ImageView arrow, ProgressBar progressBar, TextView selectMessage, TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.progressBar = progressBar;
        this.selectMessage = selectMessage;
        this.value = value;
    }

    public static ZmMmMessageTemplateSelectBinding bind(View rootView) {
        // Lookups run in the order arrow, progressBar, select_message, value. id always holds the
        // latest one, so the error message names the first child not found.
        int id = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.select_message;
                TextView selectMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (selectMessage != null) {
                    id = R.id.value;
                    TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (value != null) {
                        // The root is cast only after all children are found. A root that is not a
                        // LinearLayout throws ClassCastException here.
                        return new ZmMmMessageTemplateSelectBinding((LinearLayout) rootView, arrow, progressBar, selectMessage, value);
                    }
                }
            }
        }
        // Turns the int id of the missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
