/*
 * Binds the zm_big_toast layout: its FrameLayout root plus the content layout, icon and message
 * views found inside it. The inflate overloads load the layout and delegate to bind. bind requires
 * all three children and otherwise fails with the id of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmBigToastBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout contentView;

    public final ImageView imgIcon;

    public final TextView tvMessage;

    private ZmBigToastBinding(FrameLayout rootView, LinearLayout contentView, ImageView imgIcon, TextView tvMessage) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ZmBigToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true needs a non-null viewGroup, because the root is added to it by hand after inflating
     * with attach false.
     */
    public static ZmBigToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_big_toast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run contentView, imgIcon, tvMessage, and id is updated before each one, so the
     * exception names the first absent view. For example, if contentView exists but imgIcon does
     * not, the message names imgIcon. The root is cast to FrameLayout only at construction.
     */
    public static ZmBigToastBinding bind(View view) {
        int id = R.id.contentView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.imgIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tvMessage;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ZmBigToastBinding((FrameLayout) view, linearLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
