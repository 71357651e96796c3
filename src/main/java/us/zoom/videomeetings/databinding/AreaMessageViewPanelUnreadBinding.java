/*
 * Wraps a layout that is a single ImageView: bind casts the given view and stores it as both
 * rootView and vsPanel, with no child lookups. The inflate overloads create the view, optionally
 * add it to a parent and then call bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class AreaMessageViewPanelUnreadBinding implements ViewBinding {
    private final ImageView rootView;

    /**
     * Same object as rootView.
     */
    public final ImageView vsPanel;

    public static AreaMessageViewPanelUnreadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewPanelUnreadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.area_message_view_panel_unread, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    private AreaMessageViewPanelUnreadBinding(ImageView imageView, ImageView imageView2) {
        this.rootView = imageView;
        this.vsPanel = imageView2;
    }

    public static AreaMessageViewPanelUnreadBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view of another
        // class fails the cast with ClassCastException.
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new AreaMessageViewPanelUnreadBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }
}
