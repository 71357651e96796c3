/*
 * Wraps the zm_app_permission_guide layout, a RelativeLayout with an image, title and description
 * text, and two ZMPrismButton buttons, zm_permission_guide_enable and zm_permission_guide_notnow.
 * inflate builds the view tree, attaching it to a parent only on request, and passes it to bind.
 * bind resolves all five children before calling the private constructor. Field names are the
 * underscore ids in camel case, such as zmPermissionGuideNotnow for zm_permission_guide_notnow.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmAppPermissionGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView zmPermissionGuideDesc;

    @NonNull
    public final ZMPrismButton zmPermissionGuideEnable;

    @NonNull
    public final AppCompatImageView zmPermissionGuideImage;

    @NonNull
    public final ZMPrismButton zmPermissionGuideNotnow;

    @NonNull
    public final TextView zmPermissionGuideTitle;

    @NonNull
    public static ZmAppPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAppPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards gives the root the parent's
        // layout params either way. With attachToParent true, viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.zm_app_permission_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * bind is the only path that creates instances, so every field is non-null.
     */
    private ZmAppPermissionGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView zmPermissionGuideDesc, @NonNull ZMPrismButton zmPermissionGuideEnable, @NonNull AppCompatImageView zmPermissionGuideImage, @NonNull ZMPrismButton zmPermissionGuideNotnow, @NonNull TextView zmPermissionGuideTitle) {
        this.rootView = rootView;
        this.zmPermissionGuideDesc = zmPermissionGuideDesc;
        this.zmPermissionGuideEnable = zmPermissionGuideEnable;
        this.zmPermissionGuideImage = zmPermissionGuideImage;
        this.zmPermissionGuideNotnow = zmPermissionGuideNotnow;
        this.zmPermissionGuideTitle = zmPermissionGuideTitle;
    }

    @NonNull
    public static ZmAppPermissionGuideBinding bind(@NonNull View view) {
        // Lookups run in the order desc, enable, image, notnow, title, and id tracks the current
        // one so the message names the first absent child. For example, a layout lacking only the
        // image would report zm_permission_guide_image.
        int id = R.id.zm_permission_guide_desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(view, id);
        if (descView != null) {
            id = R.id.zm_permission_guide_enable;
            ZMPrismButton enableButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (enableButton != null) {
                id = R.id.zm_permission_guide_image;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.zm_permission_guide_notnow;
                    ZMPrismButton notNowButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (notNowButton != null) {
                        id = R.id.zm_permission_guide_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found, and a different root type throws ClassCastException.
                            return new ZmAppPermissionGuideBinding((RelativeLayout) view, descView, enableButton, imageView, notNowButton, titleView);
                        }
                    }
                }
            }
        }
        // getResourceName returns the name in package:type/entry form, so the message reads as a
        // resource reference rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
