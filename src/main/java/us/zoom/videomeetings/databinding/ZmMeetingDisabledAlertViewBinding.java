/*
 * Holds typed references to a disabled-alert banner whose root LinearLayout wraps a single text
 * view. bind casts the root, looks up the text, and throws naming its id when the text is absent.
 * The inflate overloads inflate the banner, optionally attach it, and then bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingDisabledAlertViewBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind passes the root in for both.
     */
    public final LinearLayout llDisabledAlert;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtDisabledAlert;

    private ZmMeetingDisabledAlertViewBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.llDisabledAlert = linearLayout2;
        this.txtDisabledAlert = zMCommonTextView;
    }

    public static ZmMeetingDisabledAlertViewBinding bind(View view) {
        // The cast comes first here, before any lookup, so a root that is not a LinearLayout fails
        // with ClassCastException even when the text view exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.txtDisabledAlert;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (zMCommonTextView != null) {
            return new ZmMeetingDisabledAlertViewBinding(linearLayout, linearLayout, zMCommonTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ZmMeetingDisabledAlertViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent only shapes the layout params unless attachToParent is true, in which case it
     * must be non-null for addView.
     */
    public static ZmMeetingDisabledAlertViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_disabled_alert_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
