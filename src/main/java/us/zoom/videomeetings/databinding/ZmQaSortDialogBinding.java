/*
 * Binds layout zm_qa_sort_dialog, rooted at a LinearLayout, to a text view, two LinearLayouts and
 * two image views, each held in a public final field. inflate creates the hierarchy and hands its
 * root to bind. bind resolves the five children in a fixed order and either returns a complete
 * binding or throws NullPointerException naming the first absent id.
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

public final class ZmQaSortDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCommonTextView closeDialog;

    public final LinearLayout zmQaSortByRecent;

    public final LinearLayout zmQaSortByUpvote;

    public final ImageView zmQaSortImgRecent;

    public final ImageView zmQaSortImgUpvote;

    private ZmQaSortDialogBinding(LinearLayout rootView,
            ZMCommonTextView closeDialog, LinearLayout zmQaSortByRecent,
            LinearLayout zmQaSortByUpvote, ImageView zmQaSortImgRecent,
            ImageView zmQaSortImgUpvote) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.zmQaSortByRecent = zmQaSortByRecent;
        this.zmQaSortByUpvote = zmQaSortByUpvote;
        this.zmQaSortImgRecent = zmQaSortImgRecent;
        this.zmQaSortImgUpvote = zmQaSortImgUpvote;
    }

    /**
     * Gives the root as a LinearLayout; the five children are reached through the public fields
     * instead.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmQaSortDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its XML layout parameters are not
        // applied to any container.
        return inflate(inflater, null, false);
    }

    public static ZmQaSortDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the new
        // root itself. The addView below then attaches it, and a null parent at that point throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.zm_qa_sort_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaSortDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this label skips the return, leaving id set to the lookup that came back
        // null.
        missingId: {
            id = R.id.closeDialog;
            ZMCommonTextView closeDialog = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            // Like the other ids in this layout written with underscores, this one appears in
            // underscore form in an error message, not as the camelCase field name.
            id = R.id.zm_qa_sort_by_recent;
            LinearLayout zmQaSortByRecent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmQaSortByRecent == null) {
                break missingId;
            }

            id = R.id.zm_qa_sort_by_upvote;
            LinearLayout zmQaSortByUpvote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmQaSortByUpvote == null) {
                break missingId;
            }

            id = R.id.zm_qa_sort_img_recent;
            ImageView zmQaSortImgRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (zmQaSortImgRecent == null) {
                break missingId;
            }

            id = R.id.zm_qa_sort_img_upvote;
            ImageView zmQaSortImgUpvote = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (zmQaSortImgUpvote == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found, so a
            // different root type fails with ClassCastException rather than with a missing-view
            // error.
            return new ZmQaSortDialogBinding((LinearLayout) rootView, closeDialog,
                    zmQaSortByRecent, zmQaSortByUpvote, zmQaSortImgRecent, zmQaSortImgUpvote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
