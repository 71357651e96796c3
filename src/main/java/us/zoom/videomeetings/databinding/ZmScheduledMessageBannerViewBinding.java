/*
 * Gives typed access to the zm_scheduled_message_banner_view layout: a ConstraintLayout root with
 * a close ImageView and a content TextView. Callers get a binding either by inflating the layout
 * through inflate, which delegates to bind, or by passing an already inflated root to bind
 * directly. In both cases both children must be present, or construction fails with a
 * NullPointerException naming the missing ID.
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

public final class ZmScheduledMessageBannerViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView closeImageview;

    public final TextView contentTextview;

    public static ZmScheduledMessageBannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater so the root receives matching layout params. Attachment
     * happens only through the later addView, and only when attachToParent is true.
     */
    public static ZmScheduledMessageBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_scheduled_message_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmScheduledMessageBannerViewBinding(ConstraintLayout rootView, ImageView closeImageview,
                                                TextView contentTextview) {
        this.rootView = rootView;
        this.closeImageview = closeImageview;
        this.contentTextview = contentTextview;
    }

    /**
     * The close image is checked before the content text, so when both are missing the message
     * names close_imageview. Casting the root to ConstraintLayout happens only after both lookups
     * succeed.
     */
    public static ZmScheduledMessageBannerViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_imageview;
            ImageView closeImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageview == null) {
                break missingId;
            }

            id = R.id.content_textview;
            TextView contentTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextview == null) {
                break missingId;
            }

            return new ZmScheduledMessageBannerViewBinding((ConstraintLayout) rootView, closeImageview,
                    contentTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
