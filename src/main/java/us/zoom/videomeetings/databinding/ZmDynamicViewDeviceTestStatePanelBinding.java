/*
 * Binds layout zm_dynamic_view_device_test_state_panel, which has one required child, the
 * txtDeviceTestMode TextView, under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind either returns a holder for the root and that text view or throws a
 * NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmDynamicViewDeviceTestStatePanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root and stores it in both fields.
     */
    @NonNull
    public final ConstraintLayout dynamicViewTestDevice;

    @NonNull
    public final TextView txtDeviceTestMode;

    private ZmDynamicViewDeviceTestStatePanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dynamicViewTestDevice, @NonNull TextView txtDeviceTestMode) {
        this.rootView = rootView;
        this.dynamicViewTestDevice = dynamicViewTestDevice;
        this.txtDeviceTestMode = txtDeviceTestMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicViewDeviceTestStatePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicViewDeviceTestStatePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call; attachToParent true with a null parent makes
        // the addView below throw a NullPointerException.
        View root = inflater.inflate(R.layout.zm_dynamic_view_device_test_state_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicViewDeviceTestStatePanelBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break can only mean txtDeviceTestMode is absent, so id always
        // holds its id when the block exits.
        missingId: {
            ConstraintLayout dynamicViewTestDevice = (ConstraintLayout) rootView;

            id = R.id.txtDeviceTestMode;
            // Searches descendants only; a view with this id that is not a TextView causes a
            // ClassCastException.
            TextView txtDeviceTestMode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceTestMode == null) {
                break missingId;
            }

            return new ZmDynamicViewDeviceTestStatePanelBinding((ConstraintLayout) rootView,
                    dynamicViewTestDevice, txtDeviceTestMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
