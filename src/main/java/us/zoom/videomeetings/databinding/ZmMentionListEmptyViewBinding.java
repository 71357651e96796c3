/*
 * Wraps a mention-list empty-state layout whose root is a ConstraintLayout. inflate builds the
 * tree and bind finds the icon and the two text views by ID. bind then stores them, with the root,
 * in final fields. Callers read the widgets from those fields and the root from getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmMentionListEmptyViewBinding implements ViewBinding {
    public final AppCompatImageView mlTvEmptyIcon;
    public final ZMTextView mlTvEmptyTips;
    public final ZMTextView mlTvEmptyTipsDesc;
    private final ConstraintLayout rootView;

    public static ZmMentionListEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        // Builds a detached tree with no parent; the caller must add getRoot to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    public static ZmMentionListEmptyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.zm_mention_list_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMentionListEmptyViewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ZMTextView zMTextView, ZMTextView zMTextView2) {
        this.rootView = constraintLayout;
        this.mlTvEmptyIcon = appCompatImageView;
        this.mlTvEmptyTips = zMTextView;
        this.mlTvEmptyTipsDesc = zMTextView2;
    }

    public static ZmMentionListEmptyViewBinding bind(View view) {
        // Lookups run in a fixed order and i tracks the current one; with the icon found but
        // ml_tv_empty_tips missing, the exception names ml_tv_empty_tips and the third lookup
        // never runs.
        int i = R.id.ml_tv_empty_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.ml_tv_empty_tips;
            ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, i);
            if (zMTextView != null) {
                i = R.id.ml_tv_empty_tips_desc;
                ZMTextView zMTextView2 = (ZMTextView) ViewBindings.findChildViewById(view, i);
                if (zMTextView2 != null) {
                    // The ConstraintLayout cast is checked only after all three children are
                    // found.
                    return new ZmMentionListEmptyViewBinding((ConstraintLayout) view, appCompatImageView, zMTextView, zMTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
