/*
 * Binds a layout whose root is itself the emoji panel view, so there are no children to look up.
 * inflate creates the layout and calls bind, which casts the root and stores it as both rootView
 * and panelEmojiPanelView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;


import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiPanelView;

public final class ZmImEmojiPanelViewBinding implements ViewBinding {
    private final ZmIMEmojiPanelView rootView;

    public final ZmIMEmojiPanelView panelEmojiPanelView;

    private ZmImEmojiPanelViewBinding(ZmIMEmojiPanelView zmIMEmojiPanelView, ZmIMEmojiPanelView zmIMEmojiPanelView2) {
        this.rootView = zmIMEmojiPanelView;
        this.panelEmojiPanelView = zmIMEmojiPanelView2;
    }

    public static ZmImEmojiPanelViewBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view of another class fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        ZmIMEmojiPanelView zmIMEmojiPanelView = (ZmIMEmojiPanelView) view;
        return new ZmImEmojiPanelViewBinding(zmIMEmojiPanelView, zmIMEmojiPanelView);
    }

    public static ZmImEmojiPanelViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImEmojiPanelViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_im_emoji_panel_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZmIMEmojiPanelView getRoot() {
        return this.rootView;
    }
}
