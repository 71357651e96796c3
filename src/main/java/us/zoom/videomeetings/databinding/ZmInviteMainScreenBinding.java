package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_invite_main_screen, with a FrameLayout root and one required view,
 * keyboardDetector.
 */
public final class ZmInviteMainScreenBinding implements a_2 {
    public final ZMKeyboardDetector keyboardDetector;
    private final FrameLayout rootView;

    public static ZmInviteMainScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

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

    public static ZmInviteMainScreenBinding bind(View rootView) {
        int id = R.ViewIds.keyboardDetector;
        ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) b_2.a(id, rootView);
        // With a single view the check throws at once instead of nesting, so the message always
        // names keyboardDetector.
        if (keyboardDetector == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast happens only after keyboardDetector was found. A root that is not a FrameLayout
        // throws ClassCastException.
        return new ZmInviteMainScreenBinding((FrameLayout) rootView, keyboardDetector);
    }
}
