/*
 * Binds the five views of a fax attachment list item (delete, drag and file icons, plus file name
 * and size text) into typed fields on a ConstraintLayout root. The inflate overloads inflate the
 * item layout and hand it to bind, which looks up each child by ID and builds an instance only
 * when all five are found. Otherwise it throws with the name of the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxFaxCreateFaxAttachmentItemLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivDrag;

    public final ImageView ivFileIcon;

    public final TextView tvFileName;

    public final TextView tvFileSize;

    public static ZmPbxFaxCreateFaxAttachmentItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ZmPbxFaxCreateFaxAttachmentItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item's own root and not the
        // parent; bind relies on receiving that root.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_create_fax_attachment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ZmPbxFaxCreateFaxAttachmentItemLayoutBinding(ConstraintLayout constraintLayout, ImageView ivDelete, ImageView ivDrag, ImageView ivFileIcon, TextView tvFileName, TextView tvFileSize) {
        this.rootView = constraintLayout;
        this.ivDelete = ivDelete;
        this.ivDrag = ivDrag;
        this.ivFileIcon = ivFileIcon;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    /**
     * The nested checks stop at the first missing view; i is updated before each lookup, so it
     * names that view's ID when the throw below runs.
     */
    public static ZmPbxFaxCreateFaxAttachmentItemLayoutBinding bind(View view) {
        int i = R.id.ivDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivDrag;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.ivFileIcon;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.tvFileName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvFileSize;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The passed view must be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            return new ZmPbxFaxCreateFaxAttachmentItemLayoutBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message gives that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
