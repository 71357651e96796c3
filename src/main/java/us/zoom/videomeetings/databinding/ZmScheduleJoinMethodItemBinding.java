package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.R.ViewIds;

/**
 * Holds the two views of zm_schedule_join_method_item. Both are non-null once constructed.
 */
public final class ZmScheduleJoinMethodItemBinding implements a_2 {
    public final ImageView imgSelect;
    public final ZMCommonTextView txtContent;

    private ZmScheduleJoinMethodItemBinding(LinearLayout rootView, ImageView imgSelect, ZMCommonTextView txtContent) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.txtContent = txtContent;
    }

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmScheduleJoinMethodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmScheduleJoinMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the inflated root as the return value that bind needs.
        View inflate = inflater.inflate(R.layout.zm_schedule_join_method_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * imgSelect is looked up first, so if both views are missing the exception names imgSelect.
     */
    public static ZmScheduleJoinMethodItemBinding bind(View rootView) {
        int id = ViewIds.imgSelect;
        ImageView imgSelect = (ImageView) b_2.a(id, rootView);
        if (imgSelect != null) {
            id = ViewIds.txtContent;
            ZMCommonTextView txtContent = (ZMCommonTextView) b_2.a(id, rootView);
            if (txtContent != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ZmScheduleJoinMethodItemBinding((LinearLayout) rootView, imgSelect, txtContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
