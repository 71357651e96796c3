/*
 * Binds the zm_pbx_sms_auto_reply_detail_list_item layout, a LinearLayout root with two text views
 * for the auto-reply content and event type, to typed fields. inflate creates the layout and
 * passes its root to bind, which finds tv_autoreply_content and then tv_autoreply_eventtype. Both
 * must exist, or a NullPointerException names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmPbxSmsAutoReplyDetailListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAutoreplyContent;

    @NonNull
    public final TextView tvAutoreplyEventtype;

    private ZmPbxSmsAutoReplyDetailListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAutoreplyContent, @NonNull TextView tvAutoreplyEventtype) {
        this.rootView = rootView;
        this.tvAutoreplyContent = tvAutoreplyContent;
        this.tvAutoreplyEventtype = tvAutoreplyEventtype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the item's own root comes back. Attaching, when asked, is done by
        // addView and needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_sms_auto_reply_detail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailListItemBinding bind(@NonNull View rootView) {
        int id;
        // The content view is checked first, so if both ids are missing only tv_autoreply_content
        // is reported.
        missingId: {
            id = R.id.tv_autoreply_content;
            TextView tvAutoreplyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAutoreplyContent == null) {
                break missingId;
            }

            id = R.id.tv_autoreply_eventtype;
            TextView tvAutoreplyEventtype = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAutoreplyEventtype == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ZmPbxSmsAutoReplyDetailListItemBinding((LinearLayout) rootView,
                    tvAutoreplyContent, tvAutoreplyEventtype);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
