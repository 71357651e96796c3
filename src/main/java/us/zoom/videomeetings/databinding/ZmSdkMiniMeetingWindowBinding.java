/*
 * Binds the zm_sdk_mini_meeting_window layout: a RelativeLayout root containing a MinMeetingView
 * named bigVideoView and a TextView for the waiting title. Both inflate overloads produce the view
 * tree and pass it to bind. bind requires both children and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.sdk.MinMeetingView;
import us.zoom.videomeetings.R;

public final class ZmSdkMiniMeetingWindowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final MinMeetingView bigVideoView;

    public final TextView txtWaitingTitle;

    public static ZmSdkMiniMeetingWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout params, passing false for attachToRoot. The
     * explicit addView afterwards does the attaching, so a null parent with attachToParent true
     * throws NullPointerException.
     */
    public static ZmSdkMiniMeetingWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sdk_mini_meeting_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ZmSdkMiniMeetingWindowBinding(RelativeLayout rootView, MinMeetingView bigVideoView,
                                          TextView txtWaitingTitle) {
        this.rootView = rootView;
        this.bigVideoView = bigVideoView;
        this.txtWaitingTitle = txtWaitingTitle;
    }

    /**
     * The video view is resolved before the title text, and id is updated before each lookup so
     * the error path can name whichever one failed. A root that is not a RelativeLayout passes
     * both lookups but then fails at the cast with ClassCastException.
     */
    public static ZmSdkMiniMeetingWindowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bigVideoView;
            MinMeetingView bigVideoView = (MinMeetingView) ViewBindings.findChildViewById(rootView, id);
            if (bigVideoView == null) {
                break missingId;
            }

            id = R.id.txtWaitingTitle;
            TextView txtWaitingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWaitingTitle == null) {
                break missingId;
            }

            return new ZmSdkMiniMeetingWindowBinding((RelativeLayout) rootView, bigVideoView, txtWaitingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
