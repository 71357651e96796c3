/*
 * Binds the option-menu settings row: a LinearLayout root with a dot holder, an indicator, a dot
 * image, a menu icon, a label and an unread counter. Inflation always ends in bind, which looks up
 * the six required children in a fixed order and stops at the first one missing. The root doubles
 * as btnOptionMenu, so the row itself is the clickable target that callers reach through that
 * field.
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

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsOptionMenuBinding implements ViewBinding {
    /**
     * Not a child view: bind passes the root here, so this field and getRoot() are the same
     * object.
     */
    public final LinearLayout btnOptionMenu;
    public final FrameLayout dotLayout;
    public final ImageView imgIndicator;
    public final AppCompatImageView ivDot;
    public final ImageView ivMenuIcon;
    private final LinearLayout rootView;
    public final ZMCommonTextView tvMenuText;
    public final TextView txtUnreadCount;

    public static ZmSettingsOptionMenuBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation with no parent, so the root's layout params come only from the layout
        // file.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsOptionMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind runs on the bare root; a non-null viewGroup still
        // shapes the layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_settings_option_menu, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null viewGroup would fail here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSettingsOptionMenuBinding(LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, ImageView imageView, AppCompatImageView appCompatImageView, ImageView imageView2, ZMCommonTextView zMCommonTextView, TextView textView) {
        this.rootView = linearLayout;
        this.btnOptionMenu = linearLayout2;
        this.dotLayout = frameLayout;
        this.imgIndicator = imageView;
        this.ivDot = appCompatImageView;
        this.ivMenuIcon = imageView2;
        this.tvMenuText = zMCommonTextView;
        this.txtUnreadCount = textView;
    }

    public static ZmSettingsOptionMenuBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) view;
        // i always holds the id currently being looked up, so whichever check fails, the throw
        // below names that exact view.
        int i = R.id.dotLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.imgIndicator;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ivDot;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.ivMenuIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.tvMenuText;
                        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                        if (zMCommonTextView != null) {
                            i = R.id.txtUnreadCount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // Reached only when all six lookups return non-null; the root is
                                // passed twice to fill both rootView and btnOptionMenu.
                                return new ZmSettingsOptionMenuBinding(linearLayout, linearLayout, frameLayout, imageView, appCompatImageView, imageView2, zMCommonTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if dotLayout and imgIndicator are found but ivDot is null, i is R.id.ivDot, the
        // message names ivDot, and ivMenuIcon and later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
