/*
 * Holds a layout made of one ImageView and nothing else. inflate creates it detached, adds it to
 * the parent when asked, and bind wraps it, so getRoot returns that image itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmImageNoBuddyBinding implements ViewBinding {

    private final ImageView rootView;

    public static ZmImageNoBuddyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * An attachToParent of true requires a non-null viewGroup, since addView is called on it.
     */
    public static ZmImageNoBuddyBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_image_no_buddy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    private ZmImageNoBuddyBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    /**
     * Null input throws NullPointerException with the message "rootView". A root that is not an
     * ImageView fails the cast.
     */
    public static ZmImageNoBuddyBinding bind(View view) {
        if (view != null) {
            return new ZmImageNoBuddyBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }
}
