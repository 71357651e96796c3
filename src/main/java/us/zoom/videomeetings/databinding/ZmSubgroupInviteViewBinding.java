/*
 * Binds the zm_subgroup_invite_view layout, a FrameLayout root with one ZMKeyboardDetector child,
 * to typed fields. inflate creates the view and hands it to bind. bind looks up the detector
 * beneath the root and throws a NullPointerException with its resource name if it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmSubgroupInviteViewBinding implements ViewBinding {
    public final ZMKeyboardDetector keyboardDetector;

    private final FrameLayout rootView;

    public static ZmSubgroupInviteViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used for layout params only. When attachToParent is true the view is added
     * here, so viewGroup must not be null.
     */
    public static ZmSubgroupInviteViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_subgroup_invite_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmSubgroupInviteViewBinding(FrameLayout frameLayout, ZMKeyboardDetector zMKeyboardDetector) {
        this.rootView = frameLayout;
        this.keyboardDetector = zMKeyboardDetector;
    }

    public static ZmSubgroupInviteViewBinding bind(View view) {
        int i = R.id.keyboardDetector;
        ZMKeyboardDetector zMKeyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(view, i);
        if (zMKeyboardDetector != null) {
            // The root is cast to FrameLayout, so a differently typed root throws
            // ClassCastException rather than returning.
            return new ZmSubgroupInviteViewBinding((FrameLayout) view, zMKeyboardDetector);
        }
        // i keeps its first value, so the message always names keyboardDetector.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
