/*
 * Binds the zm_pbx_ai_companion_dialog_view layout: a ConstraintLayout root holding a CheckBox, a
 * ZMCommonTextView subTitle and three TextViews (tvContent, tvSubContent and tvTitle). inflate
 * builds the tree and passes it to bind, which finds the five children in a fixed order. bind
 * throws at the first one absent, so every field of a returned binding is set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxAiCompanionDialogViewBinding implements ViewBinding {

    public final CheckBox chkNoMoreShow;

    private final ConstraintLayout rootView;

    /**
     * This is the only text field typed ZMCommonTextView; the other three are plain TextView. bind
     * casts each view to its declared type, so changing the widget class in the layout means
     * changing this field and its cast together.
     */
    public final ZMCommonTextView subTitle;

    public final TextView tvContent;

    public final TextView tvSubContent;

    public final TextView tvTitle;

    public static ZmPbxAiCompanionDialogViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then attaches only when
     * attachToParent is true. A true flag requires a non-null viewGroup.
     */
    public static ZmPbxAiCompanionDialogViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_pbx_ai_companion_dialog_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxAiCompanionDialogViewBinding(ConstraintLayout rootView, CheckBox chkNoMoreShow, ZMCommonTextView subTitle, TextView tvContent, TextView tvSubContent, TextView tvTitle) {
        this.rootView = rootView;
        this.chkNoMoreShow = chkNoMoreShow;
        this.subTitle = subTitle;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    public static ZmPbxAiCompanionDialogViewBinding bind(View view) {
        // The order is chkNoMoreShow, subTitle, tvContent, tvSubContent, tvTitle, with id
        // reassigned before each lookup. If tvContent is missing, subTitle and chkNoMoreShow have
        // already resolved, id stays at R.id.tvContent, and the two later views are not searched.
        int id = R.id.chkNoMoreShow;
        CheckBox chkNoMoreShow = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (chkNoMoreShow != null) {
            id = R.id.subTitle;
            ZMCommonTextView subTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (subTitle != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tvSubContent;
                    TextView tvSubContent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSubContent != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout only after every child is
                            // found. A root of the wrong class therefore fails here with
                            // ClassCastException.
                            return new ZmPbxAiCompanionDialogViewBinding((ConstraintLayout) view, chkNoMoreShow, subTitle, tvContent, tvSubContent, tvTitle);
                        }
                    }
                }
            }
        }
        // Raised only for a missing child, naming its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
