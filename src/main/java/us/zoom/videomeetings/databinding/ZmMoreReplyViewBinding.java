/*
 * Wraps the inflated zm_more_reply_view layout and exposes its LinearLayout root plus twelve
 * public view fields, one of which, panelMoreReply, is the root itself. Either inflate overload
 * builds the view tree and hands it to bind. Callers that already hold the tree call bind
 * directly. bind resolves the eleven children once, then either returns a fully populated instance
 * or throws. The fields are set only in the private constructor, so an instance never changes
 * which views it points at.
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

public final class ZmMoreReplyViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it holds the same object as panelMoreReply.
     */
    private final LinearLayout rootView;

    public final ImageView imgErrorMessage;

    public final ZMCommonTextView moreReply;

    /**
     * Not a looked-up child: bind sets it to the root view, so it aliases rootView.
     */
    public final LinearLayout panelMoreReply;

    /**
     * Typed as plain View, so bind accepts whatever view carries this id without a cast.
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
     * Private so that instances come only from bind, after every required child has been found
     * non-null.
     */
    private ZmMoreReplyViewBinding(LinearLayout rootView, ImageView imgErrorMessage,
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
     * Inflates with no parent and does not attach. With a null parent, LayoutInflater ignores the
     * root's layout_ attributes, so the caller supplies layout params when adding the view later.
     */
    public static ZmMoreReplyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params are resolved against it,
     * and attach is always false; the root is added by hand when attachToParent is true. A null
     * parent with attachToParent true fails at addView.
     */
    public static ZmMoreReplyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_more_reply_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout; the root is cast to LinearLayout, so a root of another type
     * throws ClassCastException instead of the missing-view exception.
     */
    public static ZmMoreReplyViewBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.imgErrorMessage;
            // Each cast assumes the view under the id has the declared class; a view of another
            // class throws ClassCastException.
            ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgErrorMessage == null) {
                // Breaking out leaves id at the value just tried, which is the one the message
                // below reports; later children are not looked up.
                break missingId;
            }

            id = R.id.moreReply;
            ZMCommonTextView moreReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (moreReply == null) {
                break missingId;
            }

            // No lookup is needed because the panel is the root, so this step cannot fail and
            // leaves id unchanged.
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

            // Reached only when all eleven lookups succeeded, so every field of the new instance
            // is non-null.
            return new ZmMoreReplyViewBinding((LinearLayout) rootView, imgErrorMessage, moreReply, panelMoreReply,
                    redBubble, rightArrow, txtAtAll, txtAtMe, txtDraft, txtErrorMsg, txtMarkUnread, txtMarkUnreadMsg, txtNewReply);
        }
        // Example: if txtDraft is absent, id still holds R.id.txtDraft, and getResourceName turns
        // it into its package:type/entry name. The exception then names that view, even though
        // txtErrorMsg and the views after it were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
