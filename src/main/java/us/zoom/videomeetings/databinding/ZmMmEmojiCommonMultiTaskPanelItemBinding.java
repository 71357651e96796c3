/*
 * Binds a small item layout, a FrameLayout root holding one CommonEmojiTextView. inflate creates
 * the layout, and bind finds the text view and throws if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmEmojiCommonMultiTaskPanelItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The single required child. bind fails when the layout has no view with this id below the
     * root.
     */
    public final CommonEmojiTextView emojiTextView;

    public static ZmMmEmojiCommonMultiTaskPanelItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmEmojiCommonMultiTaskPanelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With a parent and attachToParent false, the root is sized using the parent's layout
        // parameters but is not added to it. A RecyclerView adapter needs this for its item views.
        View inf = layoutInflater.inflate(R.layout.zm_mm_emoji_common_multi_task_panel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inf);
        }
        return bind(inf);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmMmEmojiCommonMultiTaskPanelItemBinding(FrameLayout rootView, CommonEmojiTextView emojiTextView) {
        this.rootView = rootView;
        this.emojiTextView = emojiTextView;
    }

    public static ZmMmEmojiCommonMultiTaskPanelItemBinding bind(View view) {
        int id = R.id.emojiTextView;
        CommonEmojiTextView emojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
        if (emojiTextView != null) {
            // The root is cast to FrameLayout only after the child is found, so a wrong root type
            // throws ClassCastException here.
            return new ZmMmEmojiCommonMultiTaskPanelItemBinding((FrameLayout) view, emojiTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
