/*
 * Wraps the meetings layout. inflate builds the view tree from its resource and passes it to bind.
 * bind casts the root to LinearLayout and looks up four text views by ID. The resulting object
 * keeps the root and those views in final fields, which callers read directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMeetingsBinding implements ViewBinding {
    public final LinearLayout llMeeting;
    private final LinearLayout rootView;
    public final TextView tvMeeting;
    public final TextView tvMeetingDate;
    public final TextView tvMeetingNow;
    public final TextView tvMeetingTime;

    public static ZmMeetingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMeetingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout params during inflation; the view is attached only when z
        // is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_meetings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMeetingsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.llMeeting = linearLayout2;
        this.tvMeeting = textView;
        this.tvMeetingDate = textView2;
        this.tvMeetingNow = textView3;
        this.tvMeetingTime = textView4;
    }

    public static ZmMeetingsBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view exception.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tv_meeting;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_meeting_date;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tv_meeting_now;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_meeting_time;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        // The root is passed twice, so llMeeting and rootView are the same
                        // LinearLayout; llMeeting is the whole layout, not a child found by ID.
                        return new ZmMeetingsBinding(linearLayout, linearLayout, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // i holds the last ID tried; for example, with tv_meeting and tv_meeting_date present but
        // tv_meeting_now absent, the message names tv_meeting_now and tv_meeting_time is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
