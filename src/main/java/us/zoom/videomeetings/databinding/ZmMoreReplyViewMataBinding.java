/*
 * Holds the views of the zm_more_reply_view_mata layout: a LinearLayout root and eleven looked-up
 * children, with panelMoreReply pointing at the root itself. Either inflate overload inflates the
 * layout and passes the tree to bind. bind checks each child in a fixed order and builds the
 * instance only when none is missing. The fields are final and assigned once in the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMoreReplyViewMataBinding implements ViewBinding {
    /**
     * Same object as panelMoreReply; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ImageView imgErrorMessage;

    public final ZMCommonTextView moreReply;

    /**
     * Assigned the root in bind rather than found by id, so it always exists once the root cast
     * succeeds.
     */
    public final LinearLayout panelMoreReply;

    /**
     * Declared as View, so no cast is applied to whatever view has this id.
     */
    public final View redBubble;

    public final ImageView rightArrow;

    public final ZMCommonTextView txtAtAll;

    public final ZMCommonTextView txtAtMe;

    public final ZMCommonTextView txtDraft;

    public final ZMCommonTextView txtErrorMsg;

    public final ZMCommonTextView txtMarkUnread;

    public final ZMCommonTextView txtMarkUnreadMsg;

    public final ZMCommonTextView txtNewReply;

    /**
     * Only bind calls this, and only after all lookups returned non-null views.
     */
    private ZmMoreReplyViewMataBinding(LinearLayout rootView, ImageView imgErrorMessage,
            ZMCommonTextView moreReply, LinearLayout panelMoreReply, View redBubble,
            ImageView rightArrow, ZMCommonTextView txtAtAll, ZMCommonTextView txtAtMe,
            ZMCommonTextView txtDraft, ZMCommonTextView txtErrorMsg,
            ZMCommonTextView txtMarkUnread, ZMCommonTextView txtMarkUnreadMsg,
            ZMCommonTextView txtNewReply) {
        this.rootView = rootView;
        this.imgErrorMessage = imgErrorMessage;
        this.moreReply = moreReply;
        this.panelMoreReply = panelMoreReply;
        this.redBubble = redBubble;
        this.rightArrow = rightArrow;
        this.txtAtAll = txtAtAll;
        this.txtAtMe = txtAtMe;
        this.txtDraft = txtDraft;
        this.txtErrorMsg = txtErrorMsg;
        this.txtMarkUnread = txtMarkUnread;
        this.txtMarkUnreadMsg = txtMarkUnreadMsg;
        this.txtNewReply = txtNewReply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching; the root's layout_ attributes are then not applied, so
     * layout params must come from the caller.
     */
    public static ZmMoreReplyViewMataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach false lets the root get parent-derived layout params
     * without being added. The root is then added by hand only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static ZmMoreReplyViewMataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_more_reply_view_mata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, since it is cast to one; any other root type throws
     * ClassCastException rather than the missing-view message.
     */
    public static ZmMoreReplyViewMataBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.imgErrorMessage;
            // A found view of a different class than the cast throws ClassCastException here.
            ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgErrorMessage == null) {
                // id keeps the value being tried, so the exception below names this view; nothing
                // after it is looked up.
                break missingId;
            }

            id = R.id.moreReply;
            ZMCommonTextView moreReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (moreReply == null) {
                break missingId;
            }

            // Needs no lookup and cannot fail, so id is not changed for this step.
            LinearLayout panelMoreReply = (LinearLayout) rootView;

            id = R.id.redBubble;
            View redBubble = ViewBindings.findChildViewById(rootView, id);
            if (redBubble == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.txtAtAll;
            ZMCommonTextView txtAtAll = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAtAll == null) {
                break missingId;
            }

            id = R.id.txtAtMe;
            ZMCommonTextView txtAtMe = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAtMe == null) {
                break missingId;
            }

            id = R.id.txtDraft;
            ZMCommonTextView txtDraft = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDraft == null) {
                break missingId;
            }

            id = R.id.txtErrorMsg;
            ZMCommonTextView txtErrorMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMsg == null) {
                break missingId;
            }

            id = R.id.txtMarkUnread;
            ZMCommonTextView txtMarkUnread = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMarkUnread == null) {
                break missingId;
            }

            id = R.id.txtMarkUnreadMsg;
            ZMCommonTextView txtMarkUnreadMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMarkUnreadMsg == null) {
                break missingId;
            }

            id = R.id.txtNewReply;
            ZMCommonTextView txtNewReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNewReply == null) {
                break missingId;
            }

            // Only reachable when every lookup above found its view.
            return new ZmMoreReplyViewMataBinding((LinearLayout) rootView, imgErrorMessage, moreReply,
                    panelMoreReply, redBubble, rightArrow, txtAtAll, txtAtMe, txtDraft, txtErrorMsg, txtMarkUnread, txtMarkUnreadMsg,
                    txtNewReply);
        }
        // Example: if rightArrow is missing, id equals R.id.rightArrow when the block is left. The
        // message then carries its full package:type/entry name, and the eight text views after it
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
