/*
 * Binds the zm_search_category_item layout: a LinearLayout with a ZMSimpleEmojiTextView for the
 * category text and a plain View named viewPaddingTop. inflate builds the tree and passes it to
 * bind, which resolves the text view first and the padding view second. The first one missing is
 * reported in a NullPointerException.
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

public final class ZmSearchCategoryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMSimpleEmojiTextView txtCategoryItem;

    /**
     * Typed as a plain View, so any view with this ID satisfies the lookup without a cast.
     */
    public final View viewPaddingTop;

    public static ZmSearchCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout gets layout params from the parent but is attached only by the later addView. A
     * null parent with attachToParent true therefore throws NullPointerException.
     */
    public static ZmSearchCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_search_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSearchCategoryItemBinding(LinearLayout rootView,
                                        ZMSimpleEmojiTextView txtCategoryItem, View viewPaddingTop) {
        this.rootView = rootView;
        this.txtCategoryItem = txtCategoryItem;
        this.viewPaddingTop = viewPaddingTop;
    }

    /**
     * Both views must exist before the binding is built. If txtCategoryItem is missing,
     * viewPaddingTop is never searched, and the message names txtCategoryItem.
     */
    public static ZmSearchCategoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtCategoryItem;
            ZMSimpleEmojiTextView txtCategoryItem = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryItem == null) {
                break missingId;
            }

            id = R.id.viewPaddingTop;
            View viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (viewPaddingTop == null) {
                break missingId;
            }

            return new ZmSearchCategoryItemBinding((LinearLayout) rootView, txtCategoryItem, viewPaddingTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
