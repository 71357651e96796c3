/*
 * Wraps a layout whose root is a ReplyLabelsView. inflate builds it detached from any parent and
 * optionally adds it; bind then casts the root and stores it as both rootView and vsReplyLabel. No
 * child lookups happen, so a null view is the only case bind reports with NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReplyLabelsView;

public final class AreaMessageViewFooterReplyLabelsBinding implements ViewBinding {
    private final ReplyLabelsView rootView;

    public final ReplyLabelsView vsReplyLabel;

    public static AreaMessageViewFooterReplyLabelsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewFooterReplyLabelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.area_message_view_footer_reply_labels, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ReplyLabelsView getRoot() {
        return this.rootView;
    }

    private AreaMessageViewFooterReplyLabelsBinding(ReplyLabelsView replyLabelsView, ReplyLabelsView replyLabelsView2) {
        this.rootView = replyLabelsView;
        // Aliases rootView; both fields point at one view.
        this.vsReplyLabel = replyLabelsView2;
    }

    public static AreaMessageViewFooterReplyLabelsBinding bind(View view) {
        if (view != null) {
            // A view of any other class fails here with ClassCastException.
            ReplyLabelsView replyLabelsView = (ReplyLabelsView) view;
            return new AreaMessageViewFooterReplyLabelsBinding(replyLabelsView, replyLabelsView);
        }
        throw new NullPointerException("rootView");
    }
}
