/*
 * Binds a dialog layout whose only required child is a circular progress bar. Inflating hands the
 * view to bind, which looks the bar up by ID and either wraps it together with the root or throws
 * naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;

public final class ZmWaitingLeaveGrDialogBinding implements ViewBinding {
    public final ZmCircleProgressbar circleProgressBar;
    private final LinearLayout rootView;

    public static ZmWaitingLeaveGrDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachment disabled, then adds the view itself if asked; parent
     * may be null only when attachToParent is false.
     */
    public static ZmWaitingLeaveGrDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_waiting_leave_gr_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmWaitingLeaveGrDialogBinding(LinearLayout rootView, ZmCircleProgressbar circleProgressBar) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
    }

    public static ZmWaitingLeaveGrDialogBinding bind(View rootView) {
        int id = R.id.circleProgressBar;
        ZmCircleProgressbar circleProgressBar = (ZmCircleProgressbar) ViewBindings.findChildViewById(rootView, id);
        if (circleProgressBar != null) {
            // Reached only when the bar exists; the root must be a LinearLayout or this cast
            // throws.
            return new ZmWaitingLeaveGrDialogBinding((LinearLayout) rootView, circleProgressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
