/*
 * Binds the zm_item_view_tab_in_more_tabs layout, rooted at a ConstraintLayout, to four children:
 * an arrow image, a tab image, a tab name text and an unread badge. The inflate overloads end in
 * bind. bind searches for each child ID in order and constructs the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.badge.ZMPrismNotifierBadgeImageView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmItemViewTabInMoreTabsBinding implements ViewBinding {
    public final ZMPrismImageView arrowIv;
    private final ConstraintLayout rootView;
    public final ZMPrismImageView tabImg;
    public final ZMPrismTextView tabNameTv;
    /**
     * The unread badge is typed as ZMPrismNotifierBadgeImageView, so the layout must declare that
     * class under unread_count_iv or the cast in bind fails.
     */
    public final ZMPrismNotifierBadgeImageView unreadCountIv;

    /**
     * arrowIv and tabImg share the type ZMPrismImageView. Swapping the first two view arguments
     * would compile but show the arrow in place of the tab image, so this order must match the
     * call in bind.
     */
    private ZmItemViewTabInMoreTabsBinding(ConstraintLayout constraintLayout, ZMPrismImageView zMPrismImageView, ZMPrismImageView zMPrismImageView2, ZMPrismTextView zMPrismTextView, ZMPrismNotifierBadgeImageView zMPrismNotifierBadgeImageView) {
        this.rootView = constraintLayout;
        this.arrowIv = zMPrismImageView;
        this.tabImg = zMPrismImageView2;
        this.tabNameTv = zMPrismTextView;
        this.unreadCountIv = zMPrismNotifierBadgeImageView;
    }

    public static ZmItemViewTabInMoreTabsBinding bind(View view) {
        // Lookups run arrow_iv, tab_img, tab_name_tv, unread_count_iv. i tracks the current one,
        // so, for instance, a missing tab_name_tv is the ID reported and unread_count_iv is never
        // searched.
        int i = R.id.arrow_iv;
        ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
        if (zMPrismImageView != null) {
            i = R.id.tab_img;
            ZMPrismImageView zMPrismImageView2 = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
            if (zMPrismImageView2 != null) {
                i = R.id.tab_name_tv;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView != null) {
                    i = R.id.unread_count_iv;
                    ZMPrismNotifierBadgeImageView zMPrismNotifierBadgeImageView = (ZMPrismNotifierBadgeImageView) ViewBindings.findChildViewById(view, i);
                    if (zMPrismNotifierBadgeImageView != null) {
                        // Reached only after all four lookups succeed. The root cast throws
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        return new ZmItemViewTabInMoreTabsBinding((ConstraintLayout) view, zMPrismImageView, zMPrismImageView2, zMPrismTextView, zMPrismNotifierBadgeImageView);
                    }
                }
            }
        }
        // The message gets the resource name of whichever ID was being looked up when the null
        // came back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemViewTabInMoreTabsBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemViewTabInMoreTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches by itself. attachment happens through addView only when z is
        // true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_item_view_tab_in_more_tabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
