/*
 * Binds the zm_more_reply_view_v2 layout. It exposes a LinearLayout root, twelve looked-up
 * children and panelMoreReply, which is the root itself. Compared with the other reply bindings,
 * txtReplyTime is an extra required child. inflate builds the tree and passes it to bind, which
 * searches the twelve ids in order and returns a fully populated instance or throws naming the
 * first one absent. Fields are final and set once in the private constructor.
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

public final class ZmMoreReplyViewV2Binding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as panelMoreReply.
     */
    private final LinearLayout rootView;

    public final ImageView imgErrorMessage;

    public final ZMCommonTextView moreReply;

    /**
     * Points at the root, not at a separate child found by id.
     */
    public final LinearLayout panelMoreReply;

    /**
     * Plain View type, so no cast is needed for the view under this id.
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
     * The only child this binding requires beyond the eleven shared with the other reply layouts;
     * a layout without it makes bind throw.
     */
    public final ZMCommonTextView txtReplyTime;

    /**
     * Private; bind is the only caller, and it passes non-null views only.
     */
    private ZmMoreReplyViewV2Binding(LinearLayout rootView, ImageView imgErrorMessage,
            ZMCommonTextView moreReply, LinearLayout panelMoreReply, View redBubble,
            ImageView rightArrow, ZMCommonTextView txtAtAll, ZMCommonTextView txtAtMe,
            ZMCommonTextView txtDraft, ZMCommonTextView txtErrorMsg,
            ZMCommonTextView txtMarkUnread, ZMCommonTextView txtMarkUnreadMsg,
            ZMCommonTextView txtNewReply, ZMCommonTextView txtReplyTime) {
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
        this.txtReplyTime = txtReplyTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach; with a null parent the root's layout_ attributes are dropped, so
     * the caller provides layout params when adding it.
     */
    public static ZmMoreReplyViewV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to resolve layout params, because attach is always passed as false.
     * The root is added explicitly when attachToParent is true, so parent must then be non-null.
     */
    public static ZmMoreReplyViewV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_more_reply_view_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root because of the casts below; another root type throws
     * ClassCastException instead of the missing-view exception.
     */
    public static ZmMoreReplyViewV2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.imgErrorMessage;
            // The cast assumes the view under this id is an ImageView; any other class throws
            // ClassCastException.
            ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgErrorMessage == null) {
                // id stays at the id just tried, so the exception reports this view; later lookups
                // are skipped.
                break missingId;
            }

            id = R.id.moreReply;
            ZMCommonTextView moreReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (moreReply == null) {
                break missingId;
            }

            // Cannot fail and does not touch id, since the panel is the root.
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

            // Checked last, so a layout missing both this and an earlier child reports the earlier
            // one.
            id = R.id.txtReplyTime;
            ZMCommonTextView txtReplyTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtReplyTime == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, so no field is null.
            return new ZmMoreReplyViewV2Binding((LinearLayout) rootView, imgErrorMessage, moreReply,
                    panelMoreReply, redBubble, rightArrow, txtAtAll, txtAtMe, txtDraft, txtErrorMsg, txtMarkUnread,
                    txtMarkUnreadMsg, txtNewReply, txtReplyTime);
        }
        // Example: if txtReplyTime is the only view missing, the eleven earlier lookups pass and
        // id ends as R.id.txtReplyTime. getResourceName expands it to package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
