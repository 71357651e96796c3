/*
 * Binds a layout whose root is a ZmTrackLinearLayout and which holds two text views, a plain View
 * and a LinearLayout container. inflate creates the tree from the layout resource without
 * attaching it and can then add it to the parent. bind resolves the four children by ID in a fixed
 * order and throws on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.ZmTrackLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmMmThreadMeetingFakeSessionViewBinding implements ViewBinding {
    private final ZmTrackLinearLayout rootView;
    public final TextView disableInputTxt;
    /**
     * Held as a plain View, so no cast is applied and a view of any type with this ID is accepted.
     */
    public final View fakeLine;
    public final LinearLayout fakeThreadsContainer;
    public final TextView waitingTxt;

    private ZmMmThreadMeetingFakeSessionViewBinding(ZmTrackLinearLayout zmTrackLinearLayout, TextView textView, View view, LinearLayout linearLayout, TextView textView2) {
        this.rootView = zmTrackLinearLayout;
        this.disableInputTxt = textView;
        this.fakeLine = view;
        this.fakeThreadsContainer = linearLayout;
        this.waitingTxt = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZmTrackLinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmMmThreadMeetingFakeSessionViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmThreadMeetingFakeSessionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind receives the inflated root and not the parent; attaching
        // is done separately below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_thread_meeting_fake_session_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are checked in the order disableInputTxt, fakeLine, fakeThreadsContainer,
     * waitingTxt; i2 moves to each new ID before its lookup and is copied into i on the failure
     * paths, so the message reports the child that was missing.
     */
    public static ZmMmThreadMeetingFakeSessionViewBinding bind(View view) {
        int i = R.id.disableInputTxt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            int i2 = R.id.fakeLine;
            View findChildViewById = ViewBindings.findChildViewById(view, i2);
            if (findChildViewById != null) {
                i2 = R.id.fakeThreadsContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                if (linearLayout != null) {
                    i2 = R.id.waitingTxt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView2 != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type fails here with ClassCastException rather than with the
                        // missing-view exception.
                        return new ZmMmThreadMeetingFakeSessionViewBinding((ZmTrackLinearLayout) view, textView, findChildViewById, linearLayout, textView2);
                    }
                }
                i = i2;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
