/*
 * Binds one zm_custom_status_recent_item row, which holds the same title, subtitle and divider
 * view types as the preset row plus a delete ImageView. inflate builds the view from the layout,
 * and bind resolves the four children by ID. The first missing one raises a NullPointerException
 * naming it, so a returned binding holds four non-null views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmCustomStatusRecentItemBinding implements ViewBinding {
    public final ImageView recentDelete;
    public final ZMPrismView recentDivider;
    public final ZMPrismTextView recentSubtitle;
    public final ZMSimpleEmojiTextView recentTitle;
    private final ZMPrismLinearLayout rootView;

    public static ZmCustomStatusRecentItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached from viewGroup and adds the view afterwards only when attachToParent is
     * true. viewGroup must then be non-null.
     */
    public static ZmCustomStatusRecentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_custom_status_recent_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order recentDelete, recentDivider, recentSubtitle, recentTitle decides which ID is
     * reported when more than one is missing: the earliest in that order.
     */
    public static ZmCustomStatusRecentItemBinding bind(View view) {
        int id = R.id.recentDelete;
        ImageView recentDelete = (ImageView) ViewBindings.findChildViewById(view, id);
        if (recentDelete != null) {
            id = R.id.recentDivider;
            ZMPrismView recentDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
            if (recentDivider != null) {
                id = R.id.recentSubtitle;
                ZMPrismTextView recentSubtitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (recentSubtitle != null) {
                    id = R.id.recentTitle;
                    ZMSimpleEmojiTextView recentTitle = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
                    if (recentTitle != null) {
                        // Root cast to ZMPrismLinearLayout. A root of a different class makes bind
                        // throw ClassCastException.
                        return new ZmCustomStatusRecentItemBinding((ZMPrismLinearLayout) view, recentDelete, recentDivider, recentSubtitle, recentTitle);
                    }
                }
            }
        }
        // Example: if all but recentTitle are found, id still holds R.id.recentTitle from the last
        // assignment, and its resource name follows the prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private and called from bind alone, so all four views were null-checked before being stored
     * here.
     */
    private ZmCustomStatusRecentItemBinding(ZMPrismLinearLayout rootView, ImageView recentDelete, ZMPrismView recentDivider, ZMPrismTextView recentSubtitle, ZMSimpleEmojiTextView recentTitle) {
        this.rootView = rootView;
        this.recentDelete = recentDelete;
        this.recentDivider = recentDivider;
        this.recentSubtitle = recentSubtitle;
        this.recentTitle = recentTitle;
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }
}
