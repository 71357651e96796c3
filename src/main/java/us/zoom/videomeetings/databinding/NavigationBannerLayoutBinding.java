/*
 * Binds the navigation banner layout under a ConstraintLayout root: an action button, a close
 * image, subtitle and title texts, and a text container, all held as public final fields. inflate
 * builds the layout and delegates to bind. bind checks the action, close, subtitle and title views
 * in that order and throws on the first one that is missing. The text container is looked up
 * without a check, so navigationBannerTextContainer can be null and callers must test it before
 * use.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class NavigationBannerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMPrismButton navigationBannerAction;

    public final ZMPrismImageView navigationBannerClose;

    public final ZMPrismTextView navigationBannerSubtitle;

    public final LinearLayout navigationBannerTextContainer;

    public final ZMPrismTextView navigationBannerTitle;

    public static NavigationBannerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; with z true the view is added to root
     * afterwards, so root must then be non-null.
     */
    public static NavigationBannerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_banner_layout, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind. It stores the references as given, and
     * linearLayout may be null.
     */
    private NavigationBannerLayoutBinding(ConstraintLayout rootView, ZMPrismButton navigationBannerAction, ZMPrismImageView navigationBannerClose, ZMPrismTextView navigationBannerSubtitle, LinearLayout navigationBannerTextContainer, ZMPrismTextView navigationBannerTitle) {
        this.rootView = rootView;
        this.navigationBannerAction = navigationBannerAction;
        this.navigationBannerClose = navigationBannerClose;
        this.navigationBannerSubtitle = navigationBannerSubtitle;
        this.navigationBannerTextContainer = navigationBannerTextContainer;
        this.navigationBannerTitle = navigationBannerTitle;
    }

    public static NavigationBannerLayoutBinding bind(View view) {
        // i holds the id being checked. When a check fails it names the first missing required
        // view: a layout lacking navigation_banner_close reports that id even if the title is also
        // missing.
        int i = R.id.navigation_banner_action;
        ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
        if (zMPrismButton != null) {
            i = R.id.navigation_banner_close;
            ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
            if (zMPrismImageView != null) {
                i = R.id.navigation_banner_subtitle;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView != null) {
                    // optional view: may be absent in some layout variants
                    int i2 = R.id.navigation_banner_text_container;
                    // Looked up through its own variable i2, which is never copied into i, so a
                    // missing container can never be named in the exception; the possibly null
                    // result goes straight to the constructor.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                    i = R.id.navigation_banner_title;
                    ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                    if (zMPrismTextView2 != null) {
                        // The passed view is cast to ConstraintLayout, and a root of another type
                        // throws ClassCastException here.
                        return new NavigationBannerLayoutBinding((ConstraintLayout) view, zMPrismButton, zMPrismImageView, zMPrismTextView, linearLayout, zMPrismTextView2);
                    }
                }
            }
        }
        // Only the four checked views can lead here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
