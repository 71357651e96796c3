/*
 * Binds the zm_time_zone_picker_dialog layout, whose FrameLayout root holds a single
 * TimeZoneListView. inflate creates the tree and calls bind, which requires that list view to be
 * present and otherwise throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.listview.TimeZoneListView;
import us.zoom.videomeetings.R;

public final class ZmTimeZonePickerDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TimeZoneListView timeZoneListview;

    private ZmTimeZonePickerDialogBinding(FrameLayout rootView,
            TimeZoneListView timeZoneListview) {
        this.rootView = rootView;
        this.timeZoneListview = timeZoneListview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ZmTimeZonePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTimeZonePickerDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching happens through addView
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_time_zone_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTimeZonePickerDialogBinding bind(View rootView) {
        // With a single required child there is no nested chain: one lookup, and on failure the
        // message names time_zone_listview through getResourceName.
        int id = R.id.time_zone_listview;
        TimeZoneListView timeZoneListview = (TimeZoneListView) ViewBindings.findChildViewById(rootView, id);
        if (timeZoneListview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new ZmTimeZonePickerDialogBinding((FrameLayout) rootView, timeZoneListview);
    }
}
