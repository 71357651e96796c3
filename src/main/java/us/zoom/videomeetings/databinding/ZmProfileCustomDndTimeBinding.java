/*
 * Binds zm_profile_custom_dnd_time, a LinearLayout root holding a checked text view, a top bar, a
 * ScrollView, several panels and two text views for a from and a to time. Callers inflate the
 * layout, optionally attaching it, or bind an existing tree. Either way, bind resolves all nine
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * constructor is private and is only called after those checks, so every public field of a
 * returned binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmProfileCustomDndTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCheckedTextView chkPsDndScheduled;

    public final LinearLayout panelDndFrom;

    public final LinearLayout panelDndTo;

    public final ScrollView panelOptions;

    public final ZMPrismLinearLayout panelPsDndScheduled;

    /**
     * Named panelTitleBar but typed ZMPrismDefaultTopBar. The field name follows the resource ID,
     * not the type.
     */
    public final ZMPrismDefaultTopBar panelTitleBar;

    /**
     * The spelling matches the resource ID R.id.recuringTimeLayout used in bind. Changing the ID
     * in the layout means changing that lookup too.
     */
    public final ZMPrismLinearLayout recuringTimeLayout;

    public final TextView txtScheduledDndFrom;

    public final TextView txtScheduledDndTo;

    public static ZmProfileCustomDndTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmProfileCustomDndTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the layout root itself. When parent is
        // given, it only supplies LayoutParams until the manual addView below.
        View root = inflater.inflate(R.layout.zm_profile_custom_dnd_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmProfileCustomDndTimeBinding(LinearLayout rootView,
            ZMCheckedTextView chkPsDndScheduled, LinearLayout panelDndFrom,
            LinearLayout panelDndTo, ScrollView panelOptions,
            ZMPrismLinearLayout panelPsDndScheduled,
            ZMPrismDefaultTopBar panelTitleBar,
            ZMPrismLinearLayout recuringTimeLayout, TextView txtScheduledDndFrom,
            TextView txtScheduledDndTo) {
        this.rootView = rootView;
        this.chkPsDndScheduled = chkPsDndScheduled;
        this.panelDndFrom = panelDndFrom;
        this.panelDndTo = panelDndTo;
        this.panelOptions = panelOptions;
        this.panelPsDndScheduled = panelPsDndScheduled;
        this.panelTitleBar = panelTitleBar;
        this.recuringTimeLayout = recuringTimeLayout;
        this.txtScheduledDndFrom = txtScheduledDndFrom;
        this.txtScheduledDndTo = txtScheduledDndTo;
    }

    public static ZmProfileCustomDndTimeBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so the lookup that breaks leaves its own ID behind for
        // the message. The nine checks run in field order: a layout lacking both panelOptions and
        // txtScheduledDndTo reports only panelOptions, because the lookups after a break never
        // run.
        missingId: {
            id = R.id.chkPsDndScheduled;
            ZMCheckedTextView chkPsDndScheduled = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkPsDndScheduled == null) {
                break missingId;
            }

            id = R.id.panelDndFrom;
            LinearLayout panelDndFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelDndFrom == null) {
                break missingId;
            }

            id = R.id.panelDndTo;
            LinearLayout panelDndTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelDndTo == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            // panelOptions must be a ScrollView. A view of another class with this ID passes the
            // null check and then fails on the cast with ClassCastException.
            ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelPsDndScheduled;
            ZMPrismLinearLayout panelPsDndScheduled = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelPsDndScheduled == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.recuringTimeLayout;
            ZMPrismLinearLayout recuringTimeLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recuringTimeLayout == null) {
                break missingId;
            }

            id = R.id.txtScheduledDndFrom;
            TextView txtScheduledDndFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScheduledDndFrom == null) {
                break missingId;
            }

            id = R.id.txtScheduledDndTo;
            TextView txtScheduledDndTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScheduledDndTo == null) {
                break missingId;
            }

            // All nine views were found. The root cast still needs the tree's root to be a
            // LinearLayout.
            return new ZmProfileCustomDndTimeBinding((LinearLayout) rootView, chkPsDndScheduled,
                    panelDndFrom, panelDndTo, panelOptions, panelPsDndScheduled, panelTitleBar,
                    recuringTimeLayout, txtScheduledDndFrom, txtScheduledDndTo);
        }
        // The message carries the full resource name, such as <package>:id/txtScheduledDndTo,
        // which getResourceName derives from id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
