/*
 * Binds the zm_leave_meeting_title layout: inflate creates it, and bind checks for the one
 * required button and wraps it with the root RelativeLayout, which is also exposed as
 * panelLeaveMeetingTitleBar.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;


import us.zoom.videomeetings.R;

public final class ZmLeaveMeetingTitleBinding implements ViewBinding {
    public final Button btnCancelLeaveMeeting;
    private final RelativeLayout rootView;
    /**
     * Same object as rootView, because bind passes the root in both places.
     */
    public final RelativeLayout panelLeaveMeetingTitleBar;

    public static ZmLeaveMeetingTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmLeaveMeetingTitleBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind; the flag
        // then attaches it by hand.
        View view = layoutInflater.inflate(R.layout.zm_leave_meeting_title, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmLeaveMeetingTitleBinding(RelativeLayout rootView, Button btnCancelLeaveMeeting,
            RelativeLayout panelLeaveMeetingTitleBar) {
        this.rootView = rootView;
        this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
        this.panelLeaveMeetingTitleBar = panelLeaveMeetingTitleBar;
    }

    public static ZmLeaveMeetingTitleBinding bind(View view) {
        int id = R.id.btnCancelLeaveMeeting;
        Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancelLeaveMeeting != null) {
            // The root is cast, not looked up, so the view given to bind must itself be a
            // RelativeLayout.
            RelativeLayout panelLeaveMeetingTitleBar = (RelativeLayout) view;
            return new ZmLeaveMeetingTitleBinding(panelLeaveMeetingTitleBar, btnCancelLeaveMeeting, panelLeaveMeetingTitleBar);
        }
        // Only one lookup comes before this point, so the message always names
        // btnCancelLeaveMeeting.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
