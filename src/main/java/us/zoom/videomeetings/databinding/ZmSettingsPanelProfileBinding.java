/*
 * Binds the profile panel at the top of settings, rooted in a CardView holding an avatar, several
 * status and indicator images, option rows for email and profile, and name, email and user-type
 * texts. Inflation always ends in bind, which looks up thirteen required children one after
 * another and throws at the first missing one, naming it. Only when every lookup succeeds is the
 * root cast to CardView and all fourteen views handed to the private constructor, whose positional
 * order must match the field assignments.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingsPanelProfileBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ImageView dlpMark;
    public final ImageView imgAccountType;
    public final ImageView imgIndicatorQr;
    public final ImageView imgIndicatorSetProfile;
    public final ImageView imgSettingItemArrow;
    public final LinearLayout optionAccountEmail;
    public final LinearLayout optionMMProfile;
    public final LinearLayout panelProfile;
    /**
     * Unlike the LinearLayout roots of the sibling bindings, this root is a CardView, and
     * getRoot() returns it with that type.
     */
    private final CardView rootView;
    public final ZMCommonTextView txtDisplayName;
    public final ZMCommonTextView txtEmail;
    public final ZMCommonTextView txtUserType;
    public final ImageView userIcon;

    public static ZmSettingsPanelProfileBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the card is detached and uses only layout-file params.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsPanelProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind receives the CardView root; a non-null parent only shapes its
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_settings_panel_profile, viewGroup, false);
        if (attachToParent) {
            // addView is invoked on viewGroup, so attachToParent true with a null parent cannot
            // succeed.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Six ImageView and three each of the LinearLayout and ZMCommonTextView parameters are told
     * apart only by position, so swapping two same-typed arguments in bind would compile yet wire
     * the wrong views to the fields.
     */
    private ZmSettingsPanelProfileBinding(CardView cardView, ZMPrismAvatarView zMPrismAvatarView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ZMCommonTextView zMCommonTextView, ZMCommonTextView zMCommonTextView2, ZMCommonTextView zMCommonTextView3, ImageView imageView6) {
        this.rootView = cardView;
        this.avatarView = zMPrismAvatarView;
        this.dlpMark = imageView;
        this.imgAccountType = imageView2;
        this.imgIndicatorQr = imageView3;
        this.imgIndicatorSetProfile = imageView4;
        this.imgSettingItemArrow = imageView5;
        this.optionAccountEmail = linearLayout;
        this.optionMMProfile = linearLayout2;
        this.panelProfile = linearLayout3;
        this.txtDisplayName = zMCommonTextView;
        this.txtEmail = zMCommonTextView2;
        this.txtUserType = zMCommonTextView3;
        this.userIcon = imageView6;
    }

    public static ZmSettingsPanelProfileBinding bind(View view) {
        // i is reassigned before each lookup so the final throw reports whichever id was being
        // searched when the chain broke.
        int i = R.id.avatarView;
        // The lookups run in a fixed sequence and each runs only if the one before returned
        // non-null, so later views are never searched once one is missing.
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.dlpMark;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imgAccountType;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.imgIndicatorQr;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.imgIndicatorSetProfile;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            i = R.id.imgSettingItemArrow;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView5 != null) {
                                i = R.id.optionAccountEmail;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.optionMMProfile;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.panelProfile;
                                        // panelProfile is an inner child here, not the root,
                                        // unlike the sibling bindings where the named panel is the
                                        // root itself.
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.txtDisplayName;
                                            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                                            if (zMCommonTextView != null) {
                                                i = R.id.txtEmail;
                                                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                                                if (zMCommonTextView2 != null) {
                                                    i = R.id.txtUserType;
                                                    ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                                                    if (zMCommonTextView3 != null) {
                                                        i = R.id.userIcon;
                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView6 != null) {
                                                            // The CardView cast happens only here, after all
                                                            // thirteen lookups; a missing child therefore throws
                                                            // the missing-view error before a wrong root type
                                                            // would raise ClassCastException.
                                                            return new ZmSettingsPanelProfileBinding((CardView) view, zMPrismAvatarView, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, zMCommonTextView, zMCommonTextView2, zMCommonTextView3, imageView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if avatarView through optionMMProfile are found but panelProfile is null, i is
        // R.id.panelProfile and the message names panelProfile, while txtDisplayName and the later
        // ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
