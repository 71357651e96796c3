/*
 * Binds the SIP videomail player control layout, a ConstraintLayout holding a center controls bar
 * and a play button, and exposes both as fields. inflate builds the root, attaches it to parent
 * only on request and passes it to bind, which requires both children to be present. The
 * exo_center_controls and exo_play ids are also used by the video player control binding, but each
 * lookup stays within its own root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class SipVideomailPlayerControlBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout exoCenterControls;

    public final ImageButton exoPlay;

    private SipVideomailPlayerControlBinding(ConstraintLayout rootView,
            LinearLayout exoCenterControls, ImageButton exoPlay) {
        this.rootView = rootView;
        this.exoCenterControls = exoCenterControls;
        this.exoPlay = exoPlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SipVideomailPlayerControlBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives a root that has no parent and default layout params.
        return inflate(inflater, null, false);
    }

    public static SipVideomailPlayerControlBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False here makes the call return this layout's root. With true it would return parent,
        // and bind would search the wrong view.
        View root = inflater.inflate(R.layout.sip_videomail_player_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SipVideomailPlayerControlBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        missingId: {
            id = R.id.exo_center_controls;
            LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException unless rootView is a ConstraintLayout.
            return new SipVideomailPlayerControlBinding((ConstraintLayout) rootView,
                    exoCenterControls, exoPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
