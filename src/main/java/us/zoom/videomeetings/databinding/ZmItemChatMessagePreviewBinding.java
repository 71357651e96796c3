/*
 * Binds the chat message preview row layout to typed view references. Either inflate overload
 * builds the tree from R.layout.zm_item_chat_message_preview and passes it to bind. bind looks up
 * the description, title, icon and delete views by ID and stores them, with the FrameLayout root,
 * in final fields. Callers then use those fields instead of repeating findViewById.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmItemChatMessagePreviewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView chatMsgDes;

    public final TextView chatMsgTitle;

    public final ImageView icon;

    public final AppCompatImageView ivDelete;

    /**
     * Shorthand that passes no parent, so the root gets no parent-derived layout params and is
     * attached nowhere.
     */
    public static ZmItemChatMessagePreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemChatMessagePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater receives viewGroup only so it can build layout params, and attachToRoot
        // stays false. Attaching is done by hand below, so viewGroup must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = layoutInflater.inflate(R.layout.zm_item_chat_message_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemChatMessagePreviewBinding(FrameLayout rootView, TextView chatMsgDes, TextView chatMsgTitle, ImageView icon, AppCompatImageView ivDelete) {
        this.rootView = rootView;
        this.chatMsgDes = chatMsgDes;
        this.chatMsgTitle = chatMsgTitle;
        this.icon = icon;
        this.ivDelete = ivDelete;
    }

    public static ZmItemChatMessagePreviewBinding bind(View view) {
        // id is reassigned before each lookup, and the chain stops at the first null. The
        // exception therefore names the first missing view: if chatMsgDes exists but chatMsgTitle
        // does not, the message ends with the chatMsgTitle resource name.
        int id = R.id.chatMsgDes;
        TextView chatMsgDes = (TextView) ViewBindings.findChildViewById(view, id);
        if (chatMsgDes != null) {
            id = R.id.chatMsgTitle;
            TextView chatMsgTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (chatMsgTitle != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.iv_delete;
                    AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivDelete != null) {
                        // The root is cast to FrameLayout only after all four children are found,
                        // so a root of another type fails here with ClassCastException.
                        return new ZmItemChatMessagePreviewBinding((FrameLayout) view, chatMsgDes, chatMsgTitle, icon, ivDelete);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
