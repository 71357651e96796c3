/*
 * Binds the zm_meeting_invite_main_screen layout, a FrameLayout root with one ZMKeyboardDetector
 * child. inflate builds the tree and hands the root to bind, which requires the detector to be
 * present and fails otherwise.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmMeetingInviteMainScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZMKeyboardDetector keyboardDetector;

    @NonNull
    public static ZmMeetingInviteMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingInviteMainScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately so bind
        // receives this layout's root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_meeting_invite_main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmMeetingInviteMainScreenBinding(@NonNull FrameLayout rootView,
            @NonNull ZMKeyboardDetector keyboardDetector) {
        this.rootView = rootView;
        this.keyboardDetector = keyboardDetector;
    }

    @NonNull
    public static ZmMeetingInviteMainScreenBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child the block has one failure exit: a null lookup leaves id set
        // to keyboardDetector, which becomes "Missing required view with ID:
        // <package>:id/keyboardDetector".
        missingId: {
            id = R.id.keyboardDetector;
            ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
            if (keyboardDetector == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a FrameLayout.
            return new ZmMeetingInviteMainScreenBinding((FrameLayout) rootView, keyboardDetector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
