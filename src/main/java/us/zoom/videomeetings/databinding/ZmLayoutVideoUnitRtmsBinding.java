/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes five child views: an icon, two
 * panels and two text views. Both inflate overloads pass the inflated root to bind, which resolves
 * each child by id in a fixed order. The binding is built only when all five exist; otherwise a
 * NullPointerException names the first id that was not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitRtmsBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final ImageView imgIcon;
    
    public final LinearLayout panelCount;
    
    public final LinearLayout panelName;
    
    public final ZMCommonTextView txtCount;
    
    public final ZMCommonTextView txtName;

    public static ZmLayoutVideoUnitRtmsBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitRtmsBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflation never attaches, so bind receives the layout root rather than the parent; a
        // non-null parent still sets layout params.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_rtms, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitRtmsBinding(
        LinearLayout rootView, 
        ImageView imgIcon, 
        LinearLayout panelCount, 
        LinearLayout panelName, 
        ZMCommonTextView txtCount, 
        ZMCommonTextView txtName
    ) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.panelCount = panelCount;
        this.panelName = panelName;
        this.txtCount = txtCount;
        this.txtName = txtName;
    }

    public static ZmLayoutVideoUnitRtmsBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        // Lookups run imgIcon, panelCount, panelName, txtCount, txtName; for example, with
        // panelName and txtCount both missing, id stops at R.id.panelName and only that name is
        // reported.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgIcon == null) {
                break missingId;
            }

            id = R.id.panelCount;
            LinearLayout panelCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(panelCount == null) {
                break missingId;
            }

            id = R.id.panelName;
            LinearLayout panelName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(panelName == null) {
                break missingId;
            }

            // A view found under this id that is not a ZMCommonTextView fails the cast with
            // ClassCastException.
            id = R.id.txtCount;
            ZMCommonTextView txtCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtCount == null) {
                break missingId;
            }

            id = R.id.txtName;
            ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a LinearLayout or this
            // cast throws.
            return new ZmLayoutVideoUnitRtmsBinding((LinearLayout) rootView, imgIcon, panelCount, panelName, txtCount, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
