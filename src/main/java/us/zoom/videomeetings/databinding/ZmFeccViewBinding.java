/*
 * Inflates or binds the zm_fecc_view layout, a FrameLayout root with four ImageViews (btnClose,
 * btnSwitch, btnZoomIn, btnZoomOut) and a ZMPieView. Both inflate overloads pass the new tree to
 * bind, which resolves the five ids in order and calls the private constructor only when all are
 * found, so every field of an instance is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;



import com.belrozo.videobox.view.ZMPieView;

import us.zoom.videomeetings.R;

public final class ZmFeccViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView btnClose;

    public final ImageView btnSwitch;

    public final ImageView btnZoomIn;

    public final ImageView btnZoomOut;

    public final ZMPieView pieView;

    public static ZmFeccViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFeccViewBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the FrameLayout itself; a non-null parent
        // only provides layout params, and it must be non-null when attachToParent is true because
        // addView is then called on it.
        final View root = inflater.inflate(R.layout.zm_fecc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmFeccViewBinding(
        final FrameLayout rootView,
        final ImageView btnClose,
        final ImageView btnSwitch,
        final ImageView btnZoomIn,
        final ImageView btnZoomOut,
        final ZMPieView pieView
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSwitch = btnSwitch;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.pieView = pieView;
    }

    /**
     * Each lookup sits inside the previous null check; for example, with the four image views
     * found but no pieView, id ends at R.id.pieView and the exception names it. A view found under
     * a listed id but of another class fails its cast with ClassCastException instead.
     */
    public static ZmFeccViewBinding bind(View rootView) {
        int id;
        id = R.id.btnClose;
        final ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.btnSwitch;
            final ImageView btnSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch != null) {
                id = R.id.btnZoomIn;
                final ImageView btnZoomIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnZoomIn != null) {
                    id = R.id.btnZoomOut;
                    final ImageView btnZoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnZoomOut != null) {
                        id = R.id.pieView;
                        final ZMPieView pieView = (ZMPieView) ViewBindings.findChildViewById(rootView, id);
                        if (pieView != null) {
                            // The root must be a FrameLayout, or this cast throws.
                            return new ZmFeccViewBinding((FrameLayout) rootView, btnClose, btnSwitch, btnZoomIn, btnZoomOut, pieView);
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
