/*
 * Binds the emoji item layout: an image, a shortcut text and a ViewStub for a sub-emoji text. bind
 * resolves the three children in order and throws a NullPointerException naming the first that is
 * absent. On success it wraps them with the LinearLayout root. The stub stays uninflated until a
 * caller inflates it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmContactsEmojiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView shortcut;

    /**
     * Holds the ViewStub itself. Once the stub is inflated it is removed from the hierarchy, so
     * this field keeps pointing at the stub, not at the view that replaced it.
     */
    @NonNull
    public final ViewStub subEmojiTextView;

    @NonNull
    public static ZmContactsEmojiItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactsEmojiItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation and binding are separate steps, so bind can also be used on a view that was
        // inflated elsewhere.
        View view = layoutInflater.inflate(R.layout.zm_contacts_emoji_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmContactsEmojiItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewStub viewStub) {
        this.rootView = linearLayout;
        this.image = imageView;
        this.shortcut = textView;
        this.subEmojiTextView = viewStub;
    }

    @NonNull
    public static ZmContactsEmojiItemBinding bind(@NonNull View view) {
        // Lookups are nested, so each later search runs only when every earlier child was found;
        // id records the current one for the error message.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.shortcut;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.subEmojiTextView;
                // The stub must still be in the tree when bind runs. Once inflated it is removed
                // from the tree, this lookup returns null and bind throws.
                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                if (viewStub != null) {
                    return new ZmContactsEmojiItemBinding((LinearLayout)view, imageView, textView, viewStub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
