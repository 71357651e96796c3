/*
 * Wraps a layout whose root is itself the whole view, so there are no child fields, and inflate
 * passes the inflated root straight to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmOldWatermarkView;

import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitOldWatermarkBinding implements ViewBinding {
    private final ZmOldWatermarkView rootView;

    public static ZmLayoutVideoUnitOldWatermarkBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitOldWatermarkBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Not attaching here makes inflate return the layout root instead of the parent.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_old_watermark, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZmOldWatermarkView getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitOldWatermarkBinding(
        ZmOldWatermarkView rootView
    ) {
        this.rootView = rootView;
    }

    /**
     * No child lookups happen, so the only checks are the null test and the cast below.
     */
    public static ZmLayoutVideoUnitOldWatermarkBinding bind(View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ZmOldWatermarkView fails here with ClassCastException.
        return new ZmLayoutVideoUnitOldWatermarkBinding((ZmOldWatermarkView) rootView);
    }
}
