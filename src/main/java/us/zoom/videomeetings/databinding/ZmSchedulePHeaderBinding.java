/*
 * Gives typed access to a header layout made of one ZMCommonTextView, txRuleHeader, under a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind returns a binding only
 * when that text view is found and throws NullPointerException naming its ID otherwise.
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

public final class ZmSchedulePHeaderBinding implements ViewBinding {
    public final ZMCommonTextView txRuleHeader;

    /**
     * Private; only bind calls it, with a header already checked for null.
     */
    private ZmSchedulePHeaderBinding(LinearLayout rootView, ZMCommonTextView txRuleHeader) {
        this.rootView = rootView;
        this.txRuleHeader = txRuleHeader;
    }

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach; the caller adds getRoot() to a container.
     */
    public static ZmSchedulePHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSchedulePHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false returns the LinearLayout root itself; with attachToParent true, parent must
        // be non-null for addView.
        View inflate = inflater.inflate(R.layout.zm_schedule_p_header, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a single lookup, id never changes, so a failure always names txRuleHeader.
     */
    public static ZmSchedulePHeaderBinding bind(View rootView) {
        int id = R.id.txRuleHeader;
        ZMCommonTextView txRuleHeader = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (txRuleHeader != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ZmSchedulePHeaderBinding((LinearLayout) rootView, txRuleHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
