/*
 * Binds the layout for one onboarding page to a holder whose public final fields point at its next
 * button, title, back button image, description and title image. Both inflate overloads inflate
 * the layout and hand the root to bind. bind resolves every view by ID in a fixed order and then
 * either builds the holder through the private constructor or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmNavigationOnboardItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ZMPrismButton navigationOnboardNextBtn;

    public final ZMPrismTextView navigationOnboardTitle;

    public final ZMPrismImageView navigationOnboardTitleBackBtn;

    public final ZMPrismTextView navigationOnboardTitleDescription;

    public final ZMPrismImageView navigationOnboardTitleImage;

    public static ZmNavigationOnboardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and is added to parent here only when attachToParent is
     * true; with a null parent that flag must be false, or addView throws.
     */
    public static ZmNavigationOnboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_navigation_onboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmNavigationOnboardItemBinding(ConstraintLayout rootView, ZMPrismButton navigationOnboardNextBtn, ZMPrismTextView navigationOnboardTitle, ZMPrismImageView navigationOnboardTitleBackBtn, ZMPrismTextView navigationOnboardTitleDescription, ZMPrismImageView navigationOnboardTitleImage) {
        this.rootView = rootView;
        this.navigationOnboardNextBtn = navigationOnboardNextBtn;
        this.navigationOnboardTitle = navigationOnboardTitle;
        this.navigationOnboardTitleBackBtn = navigationOnboardTitleBackBtn;
        this.navigationOnboardTitleDescription = navigationOnboardTitleDescription;
        this.navigationOnboardTitleImage = navigationOnboardTitleImage;
    }

    /**
     * Checks the five views in this order: next button, title, back button, description, image.
     * Each nested branch that finds a null stores that view's ID in i, so the exception names only
     * the first missing view. For example, if the title lookup returns null, i becomes the title
     * ID and the later views are never searched. The root is cast to ConstraintLayout only after
     * all five are found, so a root of another type raises ClassCastException instead.
     */
    public static ZmNavigationOnboardItemBinding bind(View rootView) {
        int i = R.id.navigation_onboard_next_btn;
        ZMPrismButton navigationOnboardNextBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, i);
        if (navigationOnboardNextBtn != null) {
            int i2 = R.id.navigation_onboard_title;
            ZMPrismTextView navigationOnboardTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i2);
            if (navigationOnboardTitle != null) {
                int i3 = R.id.navigation_onboard_title_back_btn;
                ZMPrismImageView navigationOnboardTitleBackBtn = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, i3);
                if (navigationOnboardTitleBackBtn != null) {
                    int i4 = R.id.navigation_onboard_title_description;
                    ZMPrismTextView navigationOnboardTitleDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i4);
                    if (navigationOnboardTitleDescription != null) {
                        int i5 = R.id.navigation_onboard_title_image;
                        ZMPrismImageView navigationOnboardTitleImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, i5);
                        if (navigationOnboardTitleImage != null) {
                            return new ZmNavigationOnboardItemBinding((ConstraintLayout) rootView, navigationOnboardNextBtn, navigationOnboardTitle, navigationOnboardTitleBackBtn, navigationOnboardTitleDescription, navigationOnboardTitleImage);
                        }
                        i = i5;
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // The message joins a fixed prefix with the full resource name of the missing ID, read
        // from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
