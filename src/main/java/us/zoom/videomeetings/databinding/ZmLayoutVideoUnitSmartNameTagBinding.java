/*
 * Wraps a layout whose root is the entire view, so there are no child fields, and inflate passes
 * the inflated root straight to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.component.businessline.meeting.render.extension.ZmSNTLabelViewGroup;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitSmartNameTagBinding implements ViewBinding {
    private final ZmSNTLabelViewGroup rootView;

    public static ZmLayoutVideoUnitSmartNameTagBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitSmartNameTagBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Not attaching makes inflate return the layout root rather than the parent.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_smart_name_tag, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZmSNTLabelViewGroup getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitSmartNameTagBinding(
        ZmSNTLabelViewGroup rootView
    ) {
        this.rootView = rootView;
    }

    /**
     * With no children to look up, the only checks are the null test and the cast below.
     */
    public static ZmLayoutVideoUnitSmartNameTagBinding bind(View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a ZmSNTLabelViewGroup fails here with ClassCastException.
        return new ZmLayoutVideoUnitSmartNameTagBinding((ZmSNTLabelViewGroup) rootView);
    }
}
