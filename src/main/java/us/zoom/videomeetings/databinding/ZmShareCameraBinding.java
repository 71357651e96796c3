/*
 * Wraps the zm_share_camera layout, a FrameLayout root holding one ZMTextButton, so callers get
 * that button as a field. Both inflate overloads end in bind, which looks the button up by id and
 * builds the object only when it is found.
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

public final class ZmShareCameraBinding implements ViewBinding {
    public final ZMTextButton btnControlCamera;
    private final FrameLayout rootView;

    private ZmShareCameraBinding(FrameLayout rootView, ZMTextButton btnControlCamera) {
        this.rootView = rootView;
        this.btnControlCamera = btnControlCamera;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ZmShareCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmShareCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root to parent by hand, so parent must be
        // non-null when attachToParent is true.
        View inflate = inflater.inflate(R.layout.zm_share_camera, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmShareCameraBinding bind(View rootView) {
        // With a single required view there is no running id variable; the id constant is used
        // directly here and in the error message.
        ZMTextButton controlCameraButton = (ZMTextButton) ViewBindings.findChildViewById(rootView, R.id.btnControlCamera);
        if (controlCameraButton != null) {
            // Casting the root throws ClassCastException if the layout's top view is not a
            // FrameLayout.
            return new ZmShareCameraBinding((FrameLayout) rootView, controlCameraButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnControlCamera)));
    }
}
