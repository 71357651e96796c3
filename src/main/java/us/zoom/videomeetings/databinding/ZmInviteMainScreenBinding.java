/*
 * Binds the zm_invite_main_screen layout, whose FrameLayout root holds a ZMKeyboardDetector, to a
 * typed field. inflate builds the tree and hands its root to bind, which finds that single child
 * or throws.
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

public final class ZmInviteMainScreenBinding implements ViewBinding {
    public final ZMKeyboardDetector keyboardDetector;
    private final FrameLayout rootView;

    public static ZmInviteMainScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, and it is attached only through
     * addView when attachToParent is true, which requires a non-null parent.
     */
    public static ZmInviteMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_invite_main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmInviteMainScreenBinding(FrameLayout rootView, ZMKeyboardDetector keyboardDetector) {
        this.rootView = rootView;
        this.keyboardDetector = keyboardDetector;
    }

    /**
     * With only one required view, the check is an early throw rather than a nested if, but the
     * outcome matches the longer binders. An absent keyboardDetector throws a NullPointerException
     * naming its id. A root that is not a FrameLayout throws ClassCastException at the final cast,
     * after the lookup has already succeeded.
     */
    public static ZmInviteMainScreenBinding bind(View rootView) {
        int id = R.id.keyboardDetector;
        ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
        if (keyboardDetector == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ZmInviteMainScreenBinding((FrameLayout) rootView, keyboardDetector);
    }
}
