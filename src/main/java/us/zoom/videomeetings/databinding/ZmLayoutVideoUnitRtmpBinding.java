/*
 * Inflates or wraps a layout rooted in a ConstraintLayout that holds a Guideline and a
 * ProgressBar, and exposes both as fields. inflate hands its result to bind, which checks each
 * child by id before building the binding. If either is absent, a NullPointerException names the
 * first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitRtmpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final Guideline guideline;
    
    public final ProgressBar processbar;

    public static ZmLayoutVideoUnitRtmpBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitRtmpBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflation never attaches, so the view handed to bind is the layout's root; a non-null
        // parent still gives layout params.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_rtmp, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitRtmpBinding(
        ConstraintLayout rootView, 
        Guideline guideline, 
        ProgressBar processbar
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.processbar = processbar;
    }

    public static ZmLayoutVideoUnitRtmpBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        // guideline is checked before processbar, so if both are missing the message names
        // guideline only.
        missingId: {
            id = R.id.guideline;
            // A view with this id of a type other than Guideline fails the cast with
            // ClassCastException rather than being reported as missing.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if(guideline == null) {
                break missingId;
            }

            id = R.id.processbar;
            ProgressBar processbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if(processbar == null) {
                break missingId;
            }

            // Only reached when both children were found; the root must be a ConstraintLayout or
            // this cast throws.
            return new ZmLayoutVideoUnitRtmpBinding((ConstraintLayout) rootView, guideline, processbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
