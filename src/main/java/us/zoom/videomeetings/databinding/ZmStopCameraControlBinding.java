/*
 * Binds the zm_stop_camera_control layout, a FrameLayout root holding a single ZMTextButton, to
 * typed fields. inflate creates the view and passes it to bind. bind finds the button beneath the
 * root and throws a NullPointerException with the button's resource name if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmStopCameraControlBinding implements ViewBinding {
    public final ZMTextButton btnStopCameraControl;

    private final FrameLayout rootView;

    public static ZmStopCameraControlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout params. attachToParent true adds the view with
     * addView and needs a non-null viewGroup.
     */
    public static ZmStopCameraControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_stop_camera_control, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmStopCameraControlBinding(FrameLayout frameLayout, ZMTextButton zMTextButton) {
        this.rootView = frameLayout;
        this.btnStopCameraControl = zMTextButton;
    }

    public static ZmStopCameraControlBinding bind(View view) {
        int i = R.id.btnStopCameraControl;
        ZMTextButton zMTextButton = (ZMTextButton) ViewBindings.findChildViewById(view, i);
        if (zMTextButton != null) {
            // The root is cast to FrameLayout, so a root of another type throws ClassCastException
            // instead of returning.
            return new ZmStopCameraControlBinding((FrameLayout) view, zMTextButton);
        }
        // i is never reassigned in this method, so the message always names btnStopCameraControl.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
