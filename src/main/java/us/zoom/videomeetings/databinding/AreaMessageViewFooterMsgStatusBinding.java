/*
 * Wraps the message-status footer layout: it inflates the layout, finds its status icon, progress
 * bar and status text, and keeps them in final fields for callers to read. Both inflate overloads
 * pass the view to bind, which looks up each child by ID and throws if any is absent. A binding is
 * therefore never built with a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class AreaMessageViewFooterMsgStatusBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivMsgStatusIcon;

    public final ProgressBar msgStatusProgress;

    public final TextView tvMsgStatusText;

    /**
     * This is the same object as rootView: bind passes the cast root LinearLayout for both, so it
     * is not a separate child.
     */
    public final LinearLayout vsMsgStatus;

    public static AreaMessageViewFooterMsgStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewFooterMsgStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters, and addView below
        // does any attaching. When z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.area_message_view_footer_msg_status, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AreaMessageViewFooterMsgStatusBinding(LinearLayout linearLayout, ImageView imageView, ProgressBar progressBar, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.ivMsgStatusIcon = imageView;
        this.msgStatusProgress = progressBar;
        this.tvMsgStatusText = textView;
        this.vsMsgStatus = linearLayout2;
    }

    public static AreaMessageViewFooterMsgStatusBinding bind(View view) {
        int i = R.id.ivMsgStatusIcon;
        // Each lookup runs only after the previous one succeeded, and i always holds the ID of the
        // latest lookup. On failure the message names the first missing view, checked in the order
        // icon, progress, text.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.msgStatusProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.tvMsgStatusText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new AreaMessageViewFooterMsgStatusBinding(linearLayout, imageView, progressBar, textView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
