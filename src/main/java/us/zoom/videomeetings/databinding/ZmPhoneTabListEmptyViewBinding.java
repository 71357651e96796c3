/*
 * Wraps the zm_phone_tab_list_empty_view layout, a ZMPrismConstraintLayout root with an image view
 * and two text views, in typed fields. inflate builds the tree and hands it to bind, which looks
 * up ivEmpty, tvMsg and tvTitle in that order. It returns a binding only if all three are found
 * and otherwise throws naming the missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPhoneTabListEmptyViewBinding implements ViewBinding {
    public final ZMPrismImageView ivEmpty;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismTextView tvMsg;
    public final ZMPrismTextView tvTitle;

    private ZmPhoneTabListEmptyViewBinding(ZMPrismConstraintLayout rootView,
            ZMPrismImageView ivEmpty, ZMPrismTextView tvMsg,
            ZMPrismTextView tvTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    public static ZmPhoneTabListEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneTabListEmptyViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; a given parent is used only for layout params, and addView
        // attaches the root when attachToParent is true, so that case needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_phone_tab_list_empty_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneTabListEmptyViewBinding bind(View view) {
        // id follows the current lookup, so the message at the end names the first missing child;
        // for example, it names tvMsg when ivEmpty exists but tvMsg does not.
        int id = R.id.ivEmpty;
        ZMPrismImageView ivEmpty = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
        if (ivEmpty != null) {
            id = R.id.tvMsg;
            ZMPrismTextView tvMsg = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (tvMsg != null) {
                id = R.id.tvTitle;
                ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Throws ClassCastException if the root is not a ZMPrismConstraintLayout.
                    return new ZmPhoneTabListEmptyViewBinding((ZMPrismConstraintLayout) view, ivEmpty, tvMsg, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
