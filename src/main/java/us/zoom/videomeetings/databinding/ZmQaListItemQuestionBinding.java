/*
 * Binds the zm_qa_list_item_question layout to typed public fields: avatar, divider, upvote image
 * and button, typing row, and the question, name, time, status and vote count texts. It has the
 * same field set and lookup order as ZmQaListItemBinding but reads a different layout. inflate
 * creates the tree and always finishes in bind. bind verifies eleven children one by one and
 * constructs the binding only if every one exists, otherwise it throws, naming the first missing
 * id. All fields are final, so each instance reflects one inflated tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmQaListItemQuestionBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout, which ties this binding to layouts whose root has
     * that class.
     */
    private final LinearLayout rootView;

    public final ZMPrismAvatarView avatarView;

    public final View dividerLine;

    public final ImageView imgUpVote;

    public final LinearLayout llTyping;

    public final ZMLinearLayoutButton llUpvote;

    public final ZMTextView txtQuestion;

    public final ZMCommonTextView txtQuestionName;

    public final ZMCommonTextView txtQuestionTime;

    public final ZMCommonTextView txtStatusHint;

    public final ZMTextView txtTyping;

    public final ZMCommonTextView txtUpVoteCount;

    /**
     * Private, because bind must first verify that each of the eleven views exists before the
     * object is built.
     */
    private ZmQaListItemQuestionBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, View dividerLine, ImageView imgUpVote, LinearLayout llTyping, ZMLinearLayoutButton llUpvote, ZMTextView txtQuestion, ZMCommonTextView txtQuestionName, ZMCommonTextView txtQuestionTime, ZMCommonTextView txtStatusHint, ZMTextView txtTyping, ZMCommonTextView txtUpVoteCount) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.dividerLine = dividerLine;
        this.imgUpVote = imgUpVote;
        this.llTyping = llTyping;
        this.llUpvote = llUpvote;
        this.txtQuestion = txtQuestion;
        this.txtQuestionName = txtQuestionName;
        this.txtQuestionTime = txtQuestionTime;
        this.txtStatusHint = txtStatusHint;
        this.txtTyping = txtTyping;
        this.txtUpVoteCount = txtUpVoteCount;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemQuestionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added explicitly only if requested. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.zm_qa_list_item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemQuestionBinding bind(View rootView) {
        // Each step overwrites id before its lookup and nests the next step inside the success
        // branch. A failure at any depth therefore exits with id naming that view. For example, a
        // missing llUpvote leaves id as R.id.llUpvote.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.dividerLine;
            // The divider is kept as a plain View, with no cast, so any view class with this id is
            // accepted.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine != null) {
                id = R.id.imgUpVote;
                ImageView imgUpVote = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgUpVote != null) {
                    id = R.id.llTyping;
                    LinearLayout llTyping = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llTyping != null) {
                        id = R.id.llUpvote;
                        ZMLinearLayoutButton llUpvote = (ZMLinearLayoutButton) ViewBindings.findChildViewById(rootView, id);
                        if (llUpvote != null) {
                            id = R.id.txtQuestion;
                            ZMTextView txtQuestion = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtQuestion != null) {
                                id = R.id.txtQuestionName;
                                ZMCommonTextView txtQuestionName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtQuestionName != null) {
                                    id = R.id.txtQuestionTime;
                                    ZMCommonTextView txtQuestionTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtQuestionTime != null) {
                                        id = R.id.txtStatusHint;
                                        ZMCommonTextView txtStatusHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtStatusHint != null) {
                                            id = R.id.txtTyping;
                                            ZMTextView txtTyping = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtTyping != null) {
                                                id = R.id.txtUpVoteCount;
                                                ZMCommonTextView txtUpVoteCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtUpVoteCount != null) {
                                                    // Reached only after all eleven lookups succeed.
                                                    // Casting the root is the final check and throws
                                                    // ClassCastException for a non-LinearLayout root.
                                                    return new ZmQaListItemQuestionBinding((LinearLayout) rootView, avatarView, dividerLine, imgUpVote, llTyping, llUpvote, txtQuestion, txtQuestionName, txtQuestionTime, txtStatusHint, txtTyping, txtUpVoteCount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so that the exception message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
