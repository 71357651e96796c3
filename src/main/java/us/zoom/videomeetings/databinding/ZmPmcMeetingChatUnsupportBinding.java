/*
 * Gives typed access to the unsupported-message views of the zm_pmc_meeting_chat_unsupport layout:
 * two text views and a vertical bar under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which resolves the three children by id. The root itself fills both rootView and
 * bodyLayout, so those two fields always refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPmcMeetingChatUnsupportBinding implements ViewBinding {
    /**
     * Same object as the root; bind assigns it rather than looking it up.
     */
    public final ConstraintLayout bodyLayout;
    private final ConstraintLayout rootView;
    public final TextView unsupportMessageContent;
    public final TextView unsupportViewInTeamchat;
    public final View verticalBar;

    public static ZmPmcMeetingChatUnsupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPmcMeetingChatUnsupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pmc_meeting_chat_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPmcMeetingChatUnsupportBinding(ConstraintLayout rootView, ConstraintLayout bodyLayout, TextView unsupportMessageContent, TextView unsupportViewInTeamchat, View verticalBar) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.unsupportMessageContent = unsupportMessageContent;
        this.unsupportViewInTeamchat = unsupportViewInTeamchat;
        this.verticalBar = verticalBar;
    }

    public static ZmPmcMeetingChatUnsupportBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.unsupportMessageContent;
        TextView unsupportMessageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (unsupportMessageContent != null) {
            id = R.id.unsupportViewInTeamchat;
            TextView unsupportViewInTeamchat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unsupportViewInTeamchat != null) {
                id = R.id.verticalBar;
                View verticalBar = ViewBindings.findChildViewById(rootView, id);
                if (verticalBar != null) {
                    // The cast root is passed twice, once as rootView and once as bodyLayout,
                    // since the body layout is the root and not one of its children.
                    return new ZmPmcMeetingChatUnsupportBinding(constraintLayout, constraintLayout, unsupportMessageContent, unsupportViewInTeamchat, verticalBar);
                }
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
