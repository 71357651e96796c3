package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * The root is a CardView, unlike the LinearLayout roots of the other settings bindings, and
 * getRoot returns that type.
 */
public final class ZmSettingsPanelProfileBinding implements a_2 {
    public final ZMPrismAvatarView avatarView;
    public final ImageView dlpMark;
    public final ImageView imgAccountType;
    public final ImageView imgIndicatorQr;
    public final ImageView imgIndicatorSetProfile;
    public final ImageView imgSettingItemArrow;
    public final LinearLayout optionAccountEmail;
    public final LinearLayout optionMMProfile;
    public final LinearLayout panelProfile;
    private final CardView rootView;
    public final ZMCommonTextView txtDisplayName;
    public final ZMCommonTextView txtEmail;
    public final ZMCommonTextView txtUserType;
    public final ImageView userIcon;

    public static ZmSettingsPanelProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSettingsPanelProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_settings_panel_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order follows bind's lookup order: dlpMark through imgSettingItemArrow, then the
     * three LinearLayouts, then the three text views, with userIcon last even though it is an
     * ImageView. Swapping same-typed arguments still compiles but wires fields to the wrong views.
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
        // Thirteen required views are checked in a fixed order, and nothing is built unless all
        // are present. i tracks the ID just looked up, so the final exception names the first
        // missing view.
        int i = R.ViewIds.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) b_2.a(i, view);
        if (zMPrismAvatarView != null) {
            i = R.ViewIds.dlpMark;
            ImageView imageView = (ImageView) b_2.a(i, view);
            if (imageView != null) {
                i = R.ViewIds.imgAccountType;
                ImageView imageView2 = (ImageView) b_2.a(i, view);
                if (imageView2 != null) {
                    i = R.ViewIds.imgIndicatorQr;
                    ImageView imageView3 = (ImageView) b_2.a(i, view);
                    if (imageView3 != null) {
                        i = R.ViewIds.imgIndicatorSetProfile;
                        ImageView imageView4 = (ImageView) b_2.a(i, view);
                        if (imageView4 != null) {
                            i = R.ViewIds.imgSettingItemArrow;
                            ImageView imageView5 = (ImageView) b_2.a(i, view);
                            if (imageView5 != null) {
                                i = R.ViewIds.optionAccountEmail;
                                LinearLayout linearLayout = (LinearLayout) b_2.a(i, view);
                                if (linearLayout != null) {
                                    i = R.ViewIds.optionMMProfile;
                                    LinearLayout linearLayout2 = (LinearLayout) b_2.a(i, view);
                                    if (linearLayout2 != null) {
                                        i = R.ViewIds.panelProfile;
                                        LinearLayout linearLayout3 = (LinearLayout) b_2.a(i, view);
                                        if (linearLayout3 != null) {
                                            i = R.ViewIds.txtDisplayName;
                                            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(i, view);
                                            if (zMCommonTextView != null) {
                                                i = R.ViewIds.txtEmail;
                                                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) b_2.a(i, view);
                                                if (zMCommonTextView2 != null) {
                                                    i = R.ViewIds.txtUserType;
                                                    ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView) b_2.a(i, view);
                                                    if (zMCommonTextView3 != null) {
                                                        i = R.ViewIds.userIcon;
                                                        ImageView imageView6 = (ImageView) b_2.a(i, view);
                                                        if (imageView6 != null) {
                                                            // The cast of the root to CardView happens only
                                                            // here, after every child lookup has succeeded.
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
        // Reached from any of the thirteen failed checks. For example, if both txtEmail and
        // userIcon are absent, only txtEmail is reported because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
