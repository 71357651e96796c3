/*
 * Binds the zm_qa_list_item_comment layout to typed fields for the comment button, dropdown image
 * and more-feedback views. Its root LinearLayout is also exposed as the action area. inflate
 * builds the tree and passes it to bind, which checks four children in order and throws, naming
 * the first one not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaListItemCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMTextButton btnComment;

    public final ImageView imgDropdown;

    public final LinearLayout llActionArea;

    public final PListNameRoleLayout plMoreFeedback;

    public final ZMTextButton txtMoreFeedback;

    /**
     * bind passes the same LinearLayout as rootView and llActionArea, so both fields refer to a
     * single view, and changes made through either affect the other.
     */
    private ZmQaListItemCommentBinding(LinearLayout rootView, ZMTextButton btnComment, ImageView imgDropdown, LinearLayout llActionArea, PListNameRoleLayout plMoreFeedback, ZMTextButton txtMoreFeedback) {
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.imgDropdown = imgDropdown;
        this.llActionArea = llActionArea;
        this.plMoreFeedback = plMoreFeedback;
        this.txtMoreFeedback = txtMoreFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here. The parent, when given, only supplies layout params, and
        // attachment happens through the explicit addView below.
        View root = inflater.inflate(R.layout.zm_qa_list_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemCommentBinding bind(View rootView) {
        // Lookups run btnComment, imgDropdown, plMoreFeedback, txtMoreFeedback. id always holds
        // the one being checked, so the error names the first absent view.
        int id = R.id.btnComment;
        ZMTextButton btnComment = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
        if (btnComment != null) {
            id = R.id.imgDropdown;
            ImageView imgDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDropdown != null) {
                // The root layout itself is the action area.
                LinearLayout llActionArea = (LinearLayout) rootView;
                // The root cast has already happened by now. A root that is not a LinearLayout
                // therefore fails with ClassCastException after btnComment and imgDropdown are
                // found, before the remaining checks.
                id = R.id.plMoreFeedback;
                PListNameRoleLayout plMoreFeedback = (PListNameRoleLayout) ViewBindings.findChildViewById(rootView, id);
                if (plMoreFeedback != null) {
                    id = R.id.txtMoreFeedback;
                    ZMTextButton txtMoreFeedback = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
                    if (txtMoreFeedback != null) {
                        // llActionArea is passed twice on purpose, once as the root and once as
                        // the action area field.
                        return new ZmQaListItemCommentBinding(llActionArea, btnComment, imgDropdown, llActionArea, plMoreFeedback, txtMoreFeedback);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id tried becomes
        // part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
