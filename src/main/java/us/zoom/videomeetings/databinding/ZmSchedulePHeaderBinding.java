package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.R.ViewIds;

/**
 * Holds the single header text view of zm_schedule_p_header.
 */
public final class ZmSchedulePHeaderBinding implements a_2 {
    public final ZMCommonTextView txRuleHeader;

    private ZmSchedulePHeaderBinding(LinearLayout rootView, ZMCommonTextView txRuleHeader) {
        this.rootView = rootView;
        this.txRuleHeader = txRuleHeader;
    }

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmSchedulePHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSchedulePHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root matching layout params and returns
        // the root itself to bind.
        View inflate = inflater.inflate(R.layout.zm_schedule_p_header, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only one view is required, so a failure always reports txRuleHeader.
     */
    public static ZmSchedulePHeaderBinding bind(View rootView) {
        int id = ViewIds.txRuleHeader;
        ZMCommonTextView txRuleHeader = (ZMCommonTextView) b_2.a(id, rootView);
        if (txRuleHeader != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ZmSchedulePHeaderBinding((LinearLayout) rootView, txRuleHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
