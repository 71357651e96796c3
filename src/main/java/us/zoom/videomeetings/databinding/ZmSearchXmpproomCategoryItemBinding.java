/*
 * Binds the zm_search_xmpproom_category_item layout: a LinearLayout root holding one required
 * ZMSimpleEmojiTextView under the id txtCategoryItem. Both inflate overloads end in bind, so every
 * instance passes through the same lookup and null check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmSearchXmpproomCategoryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMSimpleEmojiTextView txtCategoryItem;

    public static ZmSearchXmpproomCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with the parent but without attaching, then calling addView only on request, keeps
     * a single path into bind whether or not the row is attached.
     */
    public static ZmSearchXmpproomCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_xmpproom_category_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchXmpproomCategoryItemBinding(LinearLayout linearLayout, ZMSimpleEmojiTextView zMSimpleEmojiTextView) {
        this.rootView = linearLayout;
        this.txtCategoryItem = zMSimpleEmojiTextView;
    }

    /**
     * A null lookup result ends in a NullPointerException naming txtCategoryItem; a found view is
     * cast to ZMSimpleEmojiTextView before the root is cast to LinearLayout.
     */
    public static ZmSearchXmpproomCategoryItemBinding bind(View view) {
        int id = R.id.txtCategoryItem;
        ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
        if (zMSimpleEmojiTextView != null) {
            return new ZmSearchXmpproomCategoryItemBinding((LinearLayout) view, zMSimpleEmojiTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
