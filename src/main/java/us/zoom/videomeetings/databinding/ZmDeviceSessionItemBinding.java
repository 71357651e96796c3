/*
 * Binds the zm_device_session_item layout, whose ConstraintLayout root holds six ZMTextView
 * children and one ImageView. inflate builds the view without attaching it, optionally adds it to
 * a parent, and calls bind, which finds the seven children by id in declaration order. A binding
 * is constructed only when all seven are present; otherwise bind throws a NullPointerException
 * naming the first missing id. Callers can therefore read every public field without null checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmDeviceSessionItemBinding implements ViewBinding {
    public final ZMTextView deviceHardware;

    public final ZMTextView deviceName;

    public final ZMTextView deviceOs;

    public final ImageView kickoutImage;

    public final ZMTextView lastLoginTime;

    public final ZMTextView loginLocation;

    public final ZMTextView mSDKTextView;

    private final ConstraintLayout rootView;

    private ZmDeviceSessionItemBinding(ConstraintLayout rootView, ZMTextView deviceHardware, ZMTextView deviceName, ZMTextView deviceOs, ImageView kickoutImage, ZMTextView lastLoginTime, ZMTextView loginLocation, ZMTextView mSDKTextView) {
        this.rootView = rootView;
        this.deviceHardware = deviceHardware;
        this.deviceName = deviceName;
        this.deviceOs = deviceOs;
        this.kickoutImage = kickoutImage;
        this.lastLoginTime = lastLoginTime;
        this.loginLocation = loginLocation;
        this.mSDKTextView = mSDKTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmDeviceSessionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so that the inflater returns the item root itself, which bind needs.
     * addView attaches it only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static ZmDeviceSessionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_device_session_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each level of nesting adds one more found child, and each else records which lookup failed.
     * For example, if deviceHardware, deviceName and deviceOs are found but kickoutImage is
     * missing, id is set to R.id.kickoutImage and the last three lookups are skipped.
     */
    public static ZmDeviceSessionItemBinding bind(View view) {
        int id;
        ZMTextView deviceHardware = (ZMTextView) ViewBindings.findChildViewById(view, R.id.deviceHardware);
        if (deviceHardware != null) {
            ZMTextView deviceName = (ZMTextView) ViewBindings.findChildViewById(view, R.id.deviceName);
            if (deviceName != null) {
                ZMTextView deviceOs = (ZMTextView) ViewBindings.findChildViewById(view, R.id.deviceOs);
                if (deviceOs != null) {
                    ImageView kickoutImage = (ImageView) ViewBindings.findChildViewById(view, R.id.kickoutImage);
                    if (kickoutImage != null) {
                        ZMTextView lastLoginTime = (ZMTextView) ViewBindings.findChildViewById(view, R.id.lastLoginTime);
                        if (lastLoginTime != null) {
                            ZMTextView loginLocation = (ZMTextView) ViewBindings.findChildViewById(view, R.id.loginLocation);
                            if (loginLocation != null) {
                                ZMTextView mSDKTextView = (ZMTextView) ViewBindings.findChildViewById(view, R.id.mSDKTextView);
                                if (mSDKTextView != null) {
                                    // The cast to ConstraintLayout is deferred until all seven
                                    // lookups have succeeded.
                                    return new ZmDeviceSessionItemBinding((ConstraintLayout) view, deviceHardware, deviceName, deviceOs, kickoutImage, lastLoginTime, loginLocation, mSDKTextView);
                                }
                                id = R.id.mSDKTextView;
                            } else {
                                id = R.id.loginLocation;
                            }
                        } else {
                            id = R.id.lastLoginTime;
                        }
                    } else {
                        id = R.id.kickoutImage;
                    }
                } else {
                    id = R.id.deviceOs;
                }
            } else {
                id = R.id.deviceName;
            }
        } else {
            id = R.id.deviceHardware;
        }
        // Only one id reaches the message, so a layout missing several children reports just the
        // earliest in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
