/*
 * Binds the zm_pbx_callerid_detail_item_layout layout, a RelativeLayout with two ZMTextViews,
 * id_caller_content and id_caller_title. inflate creates the tree and calls bind, which requires
 * both children and throws naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxCalleridDetailItemLayoutBinding implements ViewBinding {

    public final ZMTextView idCallerContent;

    public final ZMTextView idCallerTitle;

    private final RelativeLayout rootView;

    public static ZmPbxCalleridDetailItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is inflated detached so the parent's layout params apply, and added to viewGroup
     * only when attachToParent is true. That case needs viewGroup to be non-null.
     */
    public static ZmPbxCalleridDetailItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_pbx_callerid_detail_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxCalleridDetailItemLayoutBinding(RelativeLayout rootView, ZMTextView idCallerContent, ZMTextView idCallerTitle) {
        this.rootView = rootView;
        this.idCallerContent = idCallerContent;
        this.idCallerTitle = idCallerTitle;
    }

    public static ZmPbxCalleridDetailItemLayoutBinding bind(View view) {
        // id_caller_content is checked before id_caller_title. If content is missing, title is
        // never looked up and the message names id_caller_content; if only title is missing, the
        // message names id_caller_title.
        int id = R.id.id_caller_content;
        ZMTextView callerContent = (ZMTextView) ViewBindings.findChildViewById(view, id);
        if (callerContent != null) {
            id = R.id.id_caller_title;
            ZMTextView callerTitle = (ZMTextView) ViewBindings.findChildViewById(view, id);
            if (callerTitle != null) {
                // The root is cast to RelativeLayout after both children resolve, so a root of
                // another class throws ClassCastException here.
                return new ZmPbxCalleridDetailItemLayoutBinding((RelativeLayout) view, callerContent, callerTitle);
            }
        }
        // Reached only through a null lookup; getResourceName gives the readable id in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
