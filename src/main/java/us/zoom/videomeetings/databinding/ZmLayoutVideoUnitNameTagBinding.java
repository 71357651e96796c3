/*
 * Inflates or wraps a name-tag layout rooted in a ConstraintLayout and exposes four child views:
 * one plain View and three text views. The inflate overloads delegate to bind, which resolves each
 * child by id in order. A binding is returned only when every child exists; otherwise the first
 * missing id is reported in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitNameTagBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final View indicator;
    
    public final ZMCommonTextView txtJobTitle;
    
    public final ZMCommonTextView txtName;
    
    public final ZMCommonTextView txtPronouns;

    public static ZmLayoutVideoUnitNameTagBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitNameTagBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // The attach flag given to the inflater is always false, so the layout's own root comes
        // back for bind; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_name_tag, parent, false);
        // A null parent with attachToParent true fails on this addView call.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitNameTagBinding(
        ConstraintLayout rootView, 
        View indicator, 
        ZMCommonTextView txtJobTitle, 
        ZMCommonTextView txtName, 
        ZMCommonTextView txtPronouns
    ) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.txtJobTitle = txtJobTitle;
        this.txtName = txtName;
        this.txtPronouns = txtPronouns;
    }

    public static ZmLayoutVideoUnitNameTagBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.indicator;
            // Typed as plain View, so there is no cast and any view type with this id is accepted.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if(indicator == null) {
                break missingId;
            }

            // The order is indicator, txtJobTitle, txtName, txtPronouns; when several are missing,
            // only the earliest in this order is reported.
            id = R.id.txtJobTitle;
            ZMCommonTextView txtJobTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtJobTitle == null) {
                break missingId;
            }

            id = R.id.txtName;
            ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtName == null) {
                break missingId;
            }

            id = R.id.txtPronouns;
            ZMCommonTextView txtPronouns = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtPronouns == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type, after all children were found.
            return new ZmLayoutVideoUnitNameTagBinding((ConstraintLayout) rootView, indicator, txtJobTitle, txtName, txtPronouns);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
