/*
 * Binds the zm_meeting_emoji_message_tip layout, a LinearLayout root holding two ImageViews, a
 * CommonEmojiTextView and a ZMCommonTextView. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all four are found. The constructor is private and just stores the references, so instances
 * come only from bind or inflate.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMeetingEmojiMessageTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCustomEmoji;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CommonEmojiTextView txtEmoji;

    @NonNull
    public final ZMCommonTextView txtMessage;

    @NonNull
    public static ZmMeetingEmojiMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingEmojiMessageTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent's layout params apply while
        // the returned view stays the tip's own root; with attachToParent true the parent must be
        // non-null, since the root is added to it directly.
        View root = inflater.inflate(R.layout.zm_meeting_emoji_message_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmMeetingEmojiMessageTipBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCustomEmoji, @NonNull ImageView imgIcon,
            @NonNull CommonEmojiTextView txtEmoji, @NonNull ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.imgCustomEmoji = imgCustomEmoji;
        this.imgIcon = imgIcon;
        this.txtEmoji = txtEmoji;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static ZmMeetingEmojiMessageTipBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out of this block leaves id on the
        // first child that was not found; e.g. with imgCustomEmoji present but imgIcon absent, the
        // exception names imgIcon and txtEmoji is never searched.
        missingId: {
            id = R.id.imgCustomEmoji;
            ImageView imgCustomEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCustomEmoji == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txtEmoji;
            CommonEmojiTextView txtEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmoji == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root class throws
            // ClassCastException here.
            return new ZmMeetingEmojiMessageTipBinding((LinearLayout) rootView, imgCustomEmoji,
                    imgIcon, txtEmoji, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
