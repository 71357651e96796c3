package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.BindingRoot;
import binding.BindingViews;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the root LinearLayout of zm_qa_list_item and the eleven children it must contain.
 * Instances are built only by bind, which rejects a null lookup, so every public field is
 * non-null.
 */
public final class ZmQaListItemBinding implements BindingRoot {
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

    private ZmQaListItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, View dividerLine, ImageView imgUpVote, LinearLayout llTyping, ZMLinearLayoutButton llUpvote, ZMTextView txtQuestion, ZMCommonTextView txtQuestionName, ZMCommonTextView txtQuestionTime, ZMCommonTextView txtStatusHint, ZMTextView txtTyping, ZMCommonTextView txtUpVoteCount) {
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

    /**
     * With no parent, the root is left unattached and no parent is available to build its layout
     * params.
     */
    public static ZmQaListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so parent only supplies layout params. When
     * attachToParent is true, the root is added here, which needs a non-null parent or addView
     * throws.
     */
    public static ZmQaListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_qa_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in field order. id always holds the one last tried, so the first null
     * stops the search and is the id reported. A child of another type throws ClassCastException
     * at its cast.
     */
    public static ZmQaListItemBinding bind(View rootView) {
        int id = R.ViewIds.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) BindingViews.findChildView(id, rootView);
        if (avatarView != null) {
            id = R.ViewIds.dividerLine;
            View dividerLine = BindingViews.findChildView(id, rootView);
            if (dividerLine != null) {
                id = R.ViewIds.imgUpVote;
                ImageView imgUpVote = (ImageView) BindingViews.findChildView(id, rootView);
                if (imgUpVote != null) {
                    id = R.ViewIds.llTyping;
                    LinearLayout llTyping = (LinearLayout) BindingViews.findChildView(id, rootView);
                    if (llTyping != null) {
                        id = R.ViewIds.llUpvote;
                        ZMLinearLayoutButton llUpvote = (ZMLinearLayoutButton) BindingViews.findChildView(id, rootView);
                        if (llUpvote != null) {
                            id = R.ViewIds.txtQuestion;
                            ZMTextView txtQuestion = (ZMTextView) BindingViews.findChildView(id, rootView);
                            if (txtQuestion != null) {
                                id = R.ViewIds.txtQuestionName;
                                ZMCommonTextView txtQuestionName = (ZMCommonTextView) BindingViews.findChildView(id, rootView);
                                if (txtQuestionName != null) {
                                    id = R.ViewIds.txtQuestionTime;
                                    ZMCommonTextView txtQuestionTime = (ZMCommonTextView) BindingViews.findChildView(id, rootView);
                                    if (txtQuestionTime != null) {
                                        id = R.ViewIds.txtStatusHint;
                                        ZMCommonTextView txtStatusHint = (ZMCommonTextView) BindingViews.findChildView(id, rootView);
                                        if (txtStatusHint != null) {
                                            id = R.ViewIds.txtTyping;
                                            ZMTextView txtTyping = (ZMTextView) BindingViews.findChildView(id, rootView);
                                            if (txtTyping != null) {
                                                id = R.ViewIds.txtUpVoteCount;
                                                ZMCommonTextView txtUpVoteCount = (ZMCommonTextView) BindingViews.findChildView(id, rootView);
                                                if (txtUpVoteCount != null) {
                                                    // The root is cast only after all eleven children
                                                    // are found. A root that is not a LinearLayout then
                                                    // throws ClassCastException.
                                                    return new ZmQaListItemBinding((LinearLayout) rootView, avatarView, dividerLine, imgUpVote, llTyping, llUpvote, txtQuestion, txtQuestionName, txtQuestionTime, txtStatusHint, txtTyping, txtUpVoteCount);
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
        // Reached only after a lookup returned null. The resource name of that id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
