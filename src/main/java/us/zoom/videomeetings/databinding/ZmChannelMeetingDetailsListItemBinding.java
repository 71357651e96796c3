/*
 * Binds the zm_channel_meeting_details_list_item layout to public final fields. Its root is a
 * ConstraintLayout, and the fields hold an action text view, a recurring icon, a nested
 * ConstraintLayout panel and three ZMCommonTextView fields. inflate builds the tree and hands its
 * root to bind. bind looks up the six views in field order and calls the private constructor only
 * when all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmChannelMeetingDetailsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView recurring;

    @NonNull
    public final ZMCommonTextView txtDate;

    @NonNull
    public final ConstraintLayout txtDatePanel;

    @NonNull
    public final ZMCommonTextView txtMeetingTime;

    @NonNull
    public final ZMCommonTextView txtMeetingTitle;

    @NonNull
    public static ZmChannelMeetingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmChannelMeetingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters for the root without
        // attaching it, which keeps the returned view the ConstraintLayout root; when
        // attachToParent is true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_channel_meeting_details_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmChannelMeetingDetailsListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView btnAction, @NonNull ImageView recurring, @NonNull ZMCommonTextView txtDate,
        @NonNull ConstraintLayout txtDatePanel, @NonNull ZMCommonTextView txtMeetingTime,
        @NonNull ZMCommonTextView txtMeetingTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.recurring = recurring;
        this.txtDate = txtDate;
        this.txtDatePanel = txtDatePanel;
        this.txtMeetingTime = txtMeetingTime;
        this.txtMeetingTitle = txtMeetingTitle;
    }

    @NonNull
    public static ZmChannelMeetingDetailsListItemBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // Any null lookup breaks out of this block, so the return below runs only when all six
        // views exist.
        missingId: {
            id = R.id.btnAction;
            // btnAction only has to be a TextView; a subclass in the layout passes the cast, and
            // another type throws ClassCastException.
            TextView btnAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.recurring;
            ImageView recurring = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recurring == null) {
                break missingId;
            }

            id = R.id.txtDate;
            ZMCommonTextView txtDate = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDatePanel;
            // txtDatePanel must also be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            ConstraintLayout txtDatePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtDatePanel == null) {
                break missingId;
            }

            id = R.id.txtMeetingTime;
            ZMCommonTextView txtMeetingTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTime == null) {
                break missingId;
            }

            id = R.id.txtMeetingTitle;
            ZMCommonTextView txtMeetingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }

            // The root cast is to ConstraintLayout, so bind rejects a root of any other type with
            // ClassCastException even if all six children were found.
            return new ZmChannelMeetingDetailsListItemBinding((ConstraintLayout) rootView, btnAction,
                recurring, txtDate, txtDatePanel, txtMeetingTime, txtMeetingTitle);
        }
        // id is the first of the six IDs, in the order above, whose lookup returned null; with
        // recurring missing, the message names recurring's resource and the remaining lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
