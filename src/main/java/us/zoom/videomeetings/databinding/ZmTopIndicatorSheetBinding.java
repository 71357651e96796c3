/*
 * Binds the zm_top_indicator_sheet layout, a NestedScrollView root holding a poll indicator image
 * and a poll text. inflate builds the tree and calls bind, which resolves pollIndicator and then
 * pollText, and returns the binding only when both exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmTopIndicatorSheetBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final ImageView pollIndicator;

    public final TextView pollText;

    private ZmTopIndicatorSheetBinding(NestedScrollView rootView,
            ImageView pollIndicator, TextView pollText) {
        this.rootView = rootView;
        this.pollIndicator = pollIndicator;
        this.pollText = pollText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ZmTopIndicatorSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTopIndicatorSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches through the inflater, so the returned view is the scroll view
        // root; addView attaches it afterwards if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_top_indicator_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTopIndicatorSheetBinding bind(View rootView) {
        int id;
        id = R.id.pollIndicator;
        ImageView pollIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (pollIndicator != null) {
            id = R.id.pollText;
            TextView pollText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pollText != null) {
                // The root must be a NestedScrollView or this cast throws ClassCastException.
                return new ZmTopIndicatorSheetBinding((NestedScrollView) rootView, pollIndicator,
                        pollText);
            }
        }
        // If pollIndicator is missing, pollText is never looked up and id still names
        // pollIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
