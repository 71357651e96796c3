/*
 * Binds the leave-meeting layout, rooted in a ScrollView, to typed references for its five buttons
 * and two LinearLayout containers. inflate loads the layout, optionally attaches it, then calls
 * bind. bind looks up the seven children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.videomeetings.R;

public final class ZmFragmentLeaveMeetingBinding implements ViewBinding {
    public final Button btnEndMeeting;
    public final Button btnEndWebinarAttendees;
    /**
     * Like every other field, set once by the private constructor and non-null whenever bind has
     * returned.
     */
    public final Button btnEndWebinarAttendees3Times;
    public final Button btnLeaveMeeting;
    public final Button btnLeaveWithCall;
    public final LinearLayout endMeetingLayout;
    public final LinearLayout endWebinarAttendeesLayout;
    /**
     * Stored as ScrollView because bind casts the root to that type. getRoot returns it with that
     * covariant type, so callers need no cast.
     */
    private final ScrollView rootView;

    public static ZmFragmentLeaveMeetingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentLeaveMeetingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true; the explicit addView
        // attaches it. The root handed to bind is then the ScrollView rather than the parent.
        // viewGroup must be non-null in that case.
        View root = layoutInflater.inflate(R.layout.zm_fragment_leave_meeting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    private ZmFragmentLeaveMeetingBinding(ScrollView rootView, Button btnEndMeeting, Button btnEndWebinarAttendees, Button btnEndWebinarAttendees3Times, Button btnLeaveMeeting, Button btnLeaveWithCall, LinearLayout endMeetingLayout, LinearLayout endWebinarAttendeesLayout) {
        this.rootView = rootView;
        this.btnEndMeeting = btnEndMeeting;
        this.btnEndWebinarAttendees = btnEndWebinarAttendees;
        this.btnEndWebinarAttendees3Times = btnEndWebinarAttendees3Times;
        this.btnLeaveMeeting = btnLeaveMeeting;
        this.btnLeaveWithCall = btnLeaveWithCall;
        this.endMeetingLayout = endMeetingLayout;
        this.endWebinarAttendeesLayout = endWebinarAttendeesLayout;
    }

    public static ZmFragmentLeaveMeetingBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.id.btnEndMeeting;
        // The seven lookups nest in this order and stop at the first miss. For example, with
        // btnEndMeeting and btnEndWebinarAttendees present but btnEndWebinarAttendees3Times
        // absent, the thrown message names R.id.btnEndWebinarAttendees3Times.
        Button btnEndMeeting = (Button) ViewBindings.findChildViewById(view, id);
        if (btnEndMeeting != null) {
            id = R.id.btnEndWebinarAttendees;
            Button btnEndWebinarAttendees = (Button) ViewBindings.findChildViewById(view, id);
            if (btnEndWebinarAttendees != null) {
                id = R.id.btnEndWebinarAttendees3Times;
                Button btnEndWebinarAttendees3Times = (Button) ViewBindings.findChildViewById(view, id);
                if (btnEndWebinarAttendees3Times != null) {
                    id = R.id.btnLeaveMeeting;
                    Button btnLeaveMeeting = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnLeaveMeeting != null) {
                        id = R.id.btnLeaveWithCall;
                        Button btnLeaveWithCall = (Button) ViewBindings.findChildViewById(view, id);
                        if (btnLeaveWithCall != null) {
                            id = R.id.endMeetingLayout;
                            LinearLayout endMeetingLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (endMeetingLayout != null) {
                                id = R.id.endWebinarAttendeesLayout;
                                LinearLayout endWebinarAttendeesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (endWebinarAttendeesLayout != null) {
                                    // The root is cast to ScrollView, so a view of another type
                                    // throws ClassCastException.
                                    return new ZmFragmentLeaveMeetingBinding((ScrollView) view, btnEndMeeting, btnEndWebinarAttendees, btnEndWebinarAttendees3Times, btnLeaveMeeting, btnLeaveWithCall, endMeetingLayout, endWebinarAttendeesLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into a readable resource name for the
        // message. bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
