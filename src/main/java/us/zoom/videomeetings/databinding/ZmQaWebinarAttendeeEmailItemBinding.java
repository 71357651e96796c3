/*
 * Binds layout zm_qa_webinar_attendee_email_item, rooted at a LinearLayout, to two image views,
 * two text views and an AppCompatImageView. Callers get it through inflate, or through bind for an
 * existing view. bind looks up the five children in order and throws NullPointerException naming
 * the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * The fields are final and filled only through bind, so a returned instance never holds a null
 * child.
 */
public final class ZmQaWebinarAttendeeEmailItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgAudio;

    public final ImageView imgRaiseHand;

    public final ZMCommonTextView txtName;

    public final ZMCommonTextView txtRole;

    public final AppCompatImageView zmZeAttendeePlistItemListen;

    private ZmQaWebinarAttendeeEmailItemBinding(LinearLayout rootView,
            ImageView imgAudio, ImageView imgRaiseHand,
            ZMCommonTextView txtName, ZMCommonTextView txtRole,
            AppCompatImageView zmZeAttendeePlistItemListen) {
        this.rootView = rootView;
        this.imgAudio = imgAudio;
        this.imgRaiseHand = imgRaiseHand;
        this.txtName = txtName;
        this.txtRole = txtRole;
        this.zmZeAttendeePlistItemListen = zmZeAttendeePlistItemListen;
    }

    /**
     * Returns the LinearLayout root that bind cast and stored.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmQaWebinarAttendeeEmailItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ZmQaWebinarAttendeeEmailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.zm_qa_webinar_attendee_email_item, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaWebinarAttendeeEmailItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // On a break from this block, id names the lookup that failed, and the code below turns it
        // into its resource name.
        missingId: {
            id = R.id.imgAudio;
            ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.imgRaiseHand;
            ImageView imgRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRaiseHand == null) {
                break missingId;
            }

            id = R.id.txtName;
            ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtRole;
            ZMCommonTextView txtRole = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRole == null) {
                break missingId;
            }

            // This id is written in underscore form, so an error for it shows
            // zm_ze_attendee_plist_item_listen, not the camelCase field name.
            id = R.id.zm_ze_attendee_plist_item_listen;
            AppCompatImageView zmZeAttendeePlistItemListen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (zmZeAttendeePlistItemListen == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new ZmQaWebinarAttendeeEmailItemBinding((LinearLayout) rootView, imgAudio,
                    imgRaiseHand, txtName, txtRole, zmZeAttendeePlistItemListen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
