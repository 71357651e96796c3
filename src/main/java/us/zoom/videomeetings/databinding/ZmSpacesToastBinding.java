/*
 * Binds the spaces toast, which holds a progress indicator and a text view. inflate puts the
 * layout's views into a required parent, and bind looks both children up on that parent, which
 * becomes the root. If either child is missing, binding fails with a NullPointerException that
 * names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSpacesToastBinding implements ViewBinding {
    public final ProgressBar progressIcon;
    public final ZMPrismTextView text;
    private final View rootView;

    private ZmSpacesToastBinding(View view, ProgressBar progressBar, ZMPrismTextView zMPrismTextView) {
        this.rootView = view;
        this.progressIcon = progressBar;
        this.text = zMPrismTextView;
    }

    public static ZmSpacesToastBinding bind(View view) {
        // progressIcon is checked before text; if both are missing, only progressIcon appears in
        // the message.
        int missingId = R.id.progressIcon;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
        if (progressBar != null) {
            missingId = R.id.text;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, missingId);
            if (zMPrismTextView != null) {
                return new ZmSpacesToastBinding(view, progressBar, zMPrismTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSpacesToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message "parent", and nothing is
        // inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_spaces_toast, viewGroup);
            // bind receives the container rather than a view from the layout, so getRoot returns
            // the caller's parent.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
