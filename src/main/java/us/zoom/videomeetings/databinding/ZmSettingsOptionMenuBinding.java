package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsOptionMenuBinding implements a_2 {
    public final LinearLayout btnOptionMenu;
    public final FrameLayout dotLayout;
    public final ImageView imgIndicator;
    public final AppCompatImageView ivDot;
    public final ImageView ivMenuIcon;
    private final LinearLayout rootView;
    public final ZMCommonTextView tvMenuText;
    public final TextView txtUnreadCount;

    public static ZmSettingsOptionMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsOptionMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_settings_option_menu, viewGroup, false);
        if (attachToParent) {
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
        // The root is cast before any child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException before a missing child can be reported. The same root is also
        // stored as btnOptionMenu.
        LinearLayout linearLayout = (LinearLayout) view;
        // i always holds the ID of the most recent lookup. When one returns null, the exception
        // below names exactly that view, and later views are never looked up.
        int i = R.ViewIds.dotLayout;
        FrameLayout frameLayout = (FrameLayout) b_2.a(i, view);
        if (frameLayout != null) {
            i = R.ViewIds.imgIndicator;
            ImageView imageView = (ImageView) b_2.a(i, view);
            if (imageView != null) {
                i = R.ViewIds.ivDot;
                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.a(i, view);
                if (appCompatImageView != null) {
                    i = R.ViewIds.ivMenuIcon;
                    ImageView imageView2 = (ImageView) b_2.a(i, view);
                    if (imageView2 != null) {
                        i = R.ViewIds.tvMenuText;
                        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(i, view);
                        if (zMCommonTextView != null) {
                            i = R.ViewIds.txtUnreadCount;
                            TextView textView = (TextView) b_2.a(i, view);
                            if (textView != null) {
                                return new ZmSettingsOptionMenuBinding(linearLayout, linearLayout, frameLayout, imageView, appCompatImageView, imageView2, zMCommonTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. The lookup order (dotLayout first, txtUnreadCount
        // last) decides which missing ID is reported when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
