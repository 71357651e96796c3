/*
 * Binds the views of the zm_qa_list_item layout to typed public fields, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree from the layout and
 * then hand its root to bind, which looks up eleven required children by id in a fixed order. The
 * object is built only when every lookup succeeds. The first view not found stops the search and
 * raises an exception that names that id. Every field is final and set once in the private
 * constructor, so an instance stays tied to the tree it was made from.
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

public final class ZmQaListItemBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. Its LinearLayout type means bind's cast fails for
     * a layout whose root is any other view class.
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
     * Only bind calls this, and only after every argument has passed its null check, so no public
     * field is ever null.
     */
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

    public static ZmQaListItemBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached. LayoutInflater also skips building layout params
        // for the root, so its layout_* attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Passing parent still lets the inflater build the
        // root's layout params, and the explicit addView then attaches when asked. If
        // attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_qa_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so after any failed check it still holds the id
        // that was missing. For example, if txtQuestion is absent, the nested ifs fall through
        // with id equal to R.id.txtQuestion, and that name goes into the message.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.dividerLine;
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
                                                    // Reached only when all eleven children were found.
                                                    // The cast of the root itself is the last check and
                                                    // throws ClassCastException if the root is not a
                                                    // LinearLayout.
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
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
