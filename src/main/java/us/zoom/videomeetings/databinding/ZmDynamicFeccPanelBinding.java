/*
 * Holds typed references to the four ImageView buttons and the ZMPieView of layout
 * zm_dynamic_fecc_panel. Either inflate overload creates the tree and delegates to bind. bind
 * checks the five required children in declaration order and throws a NullPointerException naming
 * the first absent id. Otherwise it builds an instance whose fields never change.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMPieView;

import us.zoom.videomeetings.R;

public final class ZmDynamicFeccPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnSwitch;

    @NonNull
    public final ImageView btnZoomIn;

    @NonNull
    public final ImageView btnZoomOut;

    @NonNull
    public final ConstraintLayout dynamicFecc;

    @NonNull
    public final ZMPieView pieView;

    /**
     * Private so that every instance comes from bind, which only passes views it has already
     * checked for null.
     */
    private ZmDynamicFeccPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull ImageView btnSwitch, @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
            @NonNull ConstraintLayout dynamicFecc, @NonNull ZMPieView pieView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSwitch = btnSwitch;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.dynamicFecc = dynamicFecc;
        this.pieView = pieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicFeccPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root's layout params are not resolved against
        // any container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicFeccPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call; when attachToParent is true the view is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_dynamic_fecc_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicFeccPanelBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out with id set to that child's id. If btnZoomIn is
        // missing, btnClose and btnSwitch were already found and the message names the btnZoomIn
        // id.
        missingId: {
            id = R.id.btnClose;
            // Cast to ImageView: a view of another type under this id causes a ClassCastException
            // rather than the missing-view error.
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            ImageView btnSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btnZoomIn;
            ImageView btnZoomIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            ImageView btnZoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            // dynamicFecc is the root itself, cast rather than looked up, and is the same object
            // that getRoot returns.
            ConstraintLayout dynamicFecc = (ConstraintLayout) rootView;

            id = R.id.pieView;
            ZMPieView pieView = (ZMPieView) ViewBindings.findChildViewById(rootView, id);
            if (pieView == null) {
                break missingId;
            }

            return new ZmDynamicFeccPanelBinding((ConstraintLayout) rootView, btnClose, btnSwitch, btnZoomIn,
                    btnZoomOut, dynamicFecc, pieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
