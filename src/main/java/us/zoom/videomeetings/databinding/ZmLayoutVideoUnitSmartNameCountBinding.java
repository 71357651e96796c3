/*
 * Inflates or wraps a small count layout rooted in a LinearLayout and exposes its icon and text
 * view. The inflate overloads delegate to bind, which finds both children by id and builds the
 * binding only if both are present; the first missing id is reported in a NullPointerException.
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

public final class ZmLayoutVideoUnitSmartNameCountBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final ImageView sntCountIcon;
    
    public final ZMCommonTextView sntCountText;

    public static ZmLayoutVideoUnitSmartNameCountBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitSmartNameCountBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_smart_name_count, parent, false);
        // parent must be non-null when attachToParent is true.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitSmartNameCountBinding(
        LinearLayout rootView, 
        ImageView sntCountIcon, 
        ZMCommonTextView sntCountText
    ) {
        this.rootView = rootView;
        this.sntCountIcon = sntCountIcon;
        this.sntCountText = sntCountText;
    }

    public static ZmLayoutVideoUnitSmartNameCountBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        missingId: {
            // Fields are camelCase, but the lookups use the snake_case ids snt_count_icon and
            // snt_count_text, so renaming the ids in the layout must be matched here.
            id = R.id.snt_count_icon;
            ImageView sntCountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(sntCountIcon == null) {
                // If the icon is missing, the text view is never looked up, so the message names
                // only the icon.
                break missingId;
            }

            id = R.id.snt_count_text;
            ZMCommonTextView sntCountText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(sntCountText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ZmLayoutVideoUnitSmartNameCountBinding((LinearLayout) rootView, sntCountIcon, sntCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
