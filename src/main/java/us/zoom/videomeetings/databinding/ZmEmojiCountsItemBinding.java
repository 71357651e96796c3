/*
 * Holds the views of one item of layout zm_emoji_counts_item: a count TextView, an ImageView and a
 * CommonEmojiTextView under a LinearLayout root. inflate creates the tree and passes it to bind,
 * which looks up the three children by id and throws a NullPointerException naming the first
 * absent one. The root is cast and stored as both rootView and emojiCountsItem.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmEmojiCountsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emojiCount;

    @NonNull
    public final LinearLayout emojiCountsItem;

    @NonNull
    public final ImageView emojiImg;

    @NonNull
    public final CommonEmojiTextView emojiTextView;

    private ZmEmojiCountsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiCount,
            @NonNull LinearLayout emojiCountsItem, @NonNull ImageView emojiImg,
            @NonNull CommonEmojiTextView emojiTextView) {
        this.rootView = rootView;
        this.emojiCount = emojiCount;
        this.emojiCountsItem = emojiCountsItem;
        this.emojiImg = emojiImg;
        this.emojiTextView = emojiTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmEmojiCountsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmEmojiCountsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null for the addView that follows.
        View root = inflater.inflate(R.layout.zm_emoji_counts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmEmojiCountsItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order emojiCount, emojiImg, emojiTextView, and a null breaks out with
        // id set to that child. For example, a missing emojiImg after emojiCount was found leaves
        // id as the emojiImg id.
        missingId: {
            id = R.id.emojiCount;
            TextView emojiCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emojiCount == null) {
                break missingId;
            }

            // Sits between two lookups but leaves id alone; a root that is not a LinearLayout
            // throws a ClassCastException here, not the missing-view error.
            LinearLayout emojiCountsItem = (LinearLayout) rootView;

            id = R.id.emojiImg;
            ImageView emojiImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emojiImg == null) {
                break missingId;
            }

            id = R.id.emojiTextView;
            // The cast requires the view under this id to be a CommonEmojiTextView or a subclass.
            CommonEmojiTextView emojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (emojiTextView == null) {
                break missingId;
            }

            return new ZmEmojiCountsItemBinding((LinearLayout) rootView, emojiCount, emojiCountsItem, emojiImg,
                    emojiTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
