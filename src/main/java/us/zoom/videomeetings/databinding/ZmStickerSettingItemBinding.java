/*
 * Gives typed access to the four children of the zm_sticker_setting_item layout: a
 * ZMPrismImageView, a ProgressBar and two plain Views. Both inflate overloads build the tree and
 * defer to bind. bind fetches the children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The ZMPrismRelativeLayout root is reachable only through
 * getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.videomeetings.R;

public final class ZmStickerSettingItemBinding implements ViewBinding {
    public final ZMPrismImageView imgSticker;

    public final ProgressBar progressBar;

    private final ZMPrismRelativeLayout rootView;

    /**
     * Typed only as View, like selectBGView below. Callers can set visibility or background
     * directly but need a cast for anything more specific.
     */
    public final View selectBGLineView;

    public final View selectBGView;

    public static ZmStickerSettingItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params. attachToParent true adds the view
     * here and so needs a non-null viewGroup.
     */
    public static ZmStickerSettingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_sticker_setting_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmStickerSettingItemBinding(ZMPrismRelativeLayout zMPrismRelativeLayout, ZMPrismImageView zMPrismImageView, ProgressBar progressBar2, View view, View view2) {
        this.rootView = zMPrismRelativeLayout;
        this.imgSticker = zMPrismImageView;
        this.progressBar = progressBar2;
        this.selectBGLineView = view;
        this.selectBGView = view2;
    }

    public static ZmStickerSettingItemBinding bind(View view) {
        // i tracks the id currently being checked, so the exception message matches the child that
        // was not found.
        int i = R.id.imgSticker;
        ZMPrismImageView findChildViewById = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                // Plain View lookups need no cast, and a null result still stops the chain.
                i = R.id.selectBGLineView;
                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById2 != null) {
                    i = R.id.selectBGView;
                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById3 != null) {
                        // The cast to ZMPrismRelativeLayout happens only after all four children
                        // are found. A root of another type then throws ClassCastException rather
                        // than the missing-view error.
                        return new ZmStickerSettingItemBinding((ZMPrismRelativeLayout) view, findChildViewById, progressBar, findChildViewById2, findChildViewById3);
                    }
                }
            }
        }
        // If, for example, progressBar is absent, i is R.id.progressBar here and both View lookups
        // were skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
