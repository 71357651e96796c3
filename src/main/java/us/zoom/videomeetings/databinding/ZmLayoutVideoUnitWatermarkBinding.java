/*
 * Wraps a layout whose root is the whole view, so there are no child fields, and inflate passes
 * the inflated root straight to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.component.businessline.meeting.render.extension.ZmWatermarkView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitWatermarkBinding implements ViewBinding {
    private final ZmWatermarkView rootView;

    public static ZmLayoutVideoUnitWatermarkBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitWatermarkBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Not attaching makes inflate return the layout's root view instead of the parent.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_watermark, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZmWatermarkView getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitWatermarkBinding(
        ZmWatermarkView rootView
    ) {
        this.rootView = rootView;
    }

    /**
     * With no children to find, the only checks are the null test and the cast below.
     */
    public static ZmLayoutVideoUnitWatermarkBinding bind(View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ZmWatermarkView fails here with ClassCastException.
        return new ZmLayoutVideoUnitWatermarkBinding((ZmWatermarkView) rootView);
    }
}
