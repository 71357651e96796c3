package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * View references for the leave-meeting layout. Its root is a ScrollView, not a LinearLayout, and
 * getRoot returns it with that type.
 */
public final class ZmFragmentLeaveMeetingBinding implements a_2 {
    public final Button btnEndMeeting;
    public final Button btnEndWebinarAttendees;
    public final Button btnEndWebinarAttendees3Times;
    public final Button btnLeaveMeeting;
    public final Button btnLeaveWithCall;
    public final LinearLayout endMeetingLayout;
    public final LinearLayout endWebinarAttendeesLayout;
    private final ScrollView rootView;

    public static ZmFragmentLeaveMeetingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent gives only layout params to the inflated root. It is attached by hand afterwards,
     * which throws if viewGroup is null and attachToParent is true.
     */
    public static ZmFragmentLeaveMeetingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * Seven lookups run in field order. Every one must succeed even if callers later hide some of
     * these buttons, because any null result aborts binding. The root is cast to ScrollView, so
     * changing the layout's top element breaks this cast.
     */
    public static ZmFragmentLeaveMeetingBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.ViewIds.btnEndMeeting;
        Button btnEndMeeting = (Button) b_2.a(id, view);
        if (btnEndMeeting != null) {
            id = R.ViewIds.btnEndWebinarAttendees;
            Button btnEndWebinarAttendees = (Button) b_2.a(id, view);
            if (btnEndWebinarAttendees != null) {
                // This button has its own ID, separate from btnEndWebinarAttendees, and both must
                // be present in the layout.
                id = R.ViewIds.btnEndWebinarAttendees3Times;
                Button btnEndWebinarAttendees3Times = (Button) b_2.a(id, view);
                if (btnEndWebinarAttendees3Times != null) {
                    id = R.ViewIds.btnLeaveMeeting;
                    Button btnLeaveMeeting = (Button) b_2.a(id, view);
                    if (btnLeaveMeeting != null) {
                        id = R.ViewIds.btnLeaveWithCall;
                        Button btnLeaveWithCall = (Button) b_2.a(id, view);
                        if (btnLeaveWithCall != null) {
                            id = R.ViewIds.endMeetingLayout;
                            LinearLayout endMeetingLayout = (LinearLayout) b_2.a(id, view);
                            if (endMeetingLayout != null) {
                                id = R.ViewIds.endWebinarAttendeesLayout;
                                LinearLayout endWebinarAttendeesLayout = (LinearLayout) b_2.a(id, view);
                                if (endWebinarAttendeesLayout != null) {
                                    return new ZmFragmentLeaveMeetingBinding((ScrollView) view, btnEndMeeting, btnEndWebinarAttendees, btnEndWebinarAttendees3Times, btnLeaveMeeting, btnLeaveWithCall, endMeetingLayout, endWebinarAttendeesLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID, in the order above, is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
