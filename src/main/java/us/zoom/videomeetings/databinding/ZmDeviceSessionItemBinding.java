package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import binding.ViewLookup;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_device_session_item, a ConstraintLayout row with six required text views and the
 * kickoutImage image.
 */
public final class ZmDeviceSessionItemBinding implements LayoutBinding {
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
     * The parent only resolves layout params during inflation; attaching happens through addView,
     * so attachToParent true needs a non-null viewGroup.
     */
    public static ZmDeviceSessionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_device_session_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Seven lookups nested in field order. The first absent child stops the chain, and its
     * resource name is put in the exception. The six text fields must be ZMTextView and
     * kickoutImage an ImageView, or the cast throws first.
     */
    public static ZmDeviceSessionItemBinding bind(View view) {
        int id;
        ZMTextView deviceHardware = (ZMTextView) ViewLookup.findChild(R.ViewIds.deviceHardware, view);
        if (deviceHardware != null) {
            ZMTextView deviceName = (ZMTextView) ViewLookup.findChild(R.ViewIds.deviceName, view);
            if (deviceName != null) {
                ZMTextView deviceOs = (ZMTextView) ViewLookup.findChild(R.ViewIds.deviceOs, view);
                if (deviceOs != null) {
                    ImageView kickoutImage = (ImageView) ViewLookup.findChild(R.ViewIds.kickoutImage, view);
                    if (kickoutImage != null) {
                        ZMTextView lastLoginTime = (ZMTextView) ViewLookup.findChild(R.ViewIds.lastLoginTime, view);
                        if (lastLoginTime != null) {
                            ZMTextView loginLocation = (ZMTextView) ViewLookup.findChild(R.ViewIds.loginLocation, view);
                            if (loginLocation != null) {
                                ZMTextView mSDKTextView = (ZMTextView) ViewLookup.findChild(R.ViewIds.mSDKTextView, view);
                                if (mSDKTextView != null) {
                                    // The root has to be a ConstraintLayout for this cast.
                                    return new ZmDeviceSessionItemBinding((ConstraintLayout) view, deviceHardware, deviceName, deviceOs, kickoutImage, lastLoginTime, loginLocation, mSDKTextView);
                                }
                                id = R.ViewIds.mSDKTextView;
                            } else {
                                id = R.ViewIds.loginLocation;
                            }
                        } else {
                            id = R.ViewIds.lastLoginTime;
                        }
                    } else {
                        id = R.ViewIds.kickoutImage;
                    }
                } else {
                    id = R.ViewIds.deviceOs;
                }
            } else {
                id = R.ViewIds.deviceName;
            }
        } else {
            id = R.ViewIds.deviceHardware;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
