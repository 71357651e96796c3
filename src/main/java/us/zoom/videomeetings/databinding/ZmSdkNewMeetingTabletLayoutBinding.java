/*
 * Binds the zm_sdk_new_meeting_tablet_layout layout, a ConstraintLayout that includes another
 * layout under R.id.rootLayout. Instead of a view, the included part is exposed as an
 * ActivityFoldableConfTabletBinding built from that child. inflate delegates to bind, which finds
 * the include and binds it before wrapping both.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmSdkNewMeetingTabletLayoutBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds a nested binding object rather than a view. It is built from the child with ID
     * rootLayout.
     */
    public final ActivityFoldableConfTabletBinding rootLayout;

    public static ZmSdkNewMeetingTabletLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSdkNewMeetingTabletLayoutBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sdk_new_meeting_tablet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmSdkNewMeetingTabletLayoutBinding(ConstraintLayout rootView,
                                               ActivityFoldableConfTabletBinding rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    /**
     * This method checks only whether the include's root view is present. Anything thrown by
     * ActivityFoldableConfTabletBinding.bind propagates uncaught, and this method's own
     * NullPointerException message appears only when rootLayout itself is missing.
     */
    public static ZmSdkNewMeetingTabletLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            ActivityFoldableConfTabletBinding binding_rootLayout =
                    ActivityFoldableConfTabletBinding.bind(rootLayout);

            return new ZmSdkNewMeetingTabletLayoutBinding((ConstraintLayout) rootView, binding_rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
