/*
 * Gives typed access to the single paneResetAll view of the zm_notification_exception_group_foot
 * layout. It follows the same inflate-then-bind path as the other bindings, with the root required
 * to be a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.videomeetings.R;

public final class ZmNotificationExceptionGroupFootBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout paneResetAll;

    private ZmNotificationExceptionGroupFootBinding(LinearLayout rootView,
            RelativeLayout paneResetAll) {
        this.rootView = rootView;
        this.paneResetAll = paneResetAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmNotificationExceptionGroupFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationExceptionGroupFootBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_notification_exception_group_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmNotificationExceptionGroupFootBinding bind(View rootView) {
        // With only one required child, a plain if replaces the labelled block used where several
        // views are checked.
        int id = R.id.paneResetAll;
        RelativeLayout paneResetAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (paneResetAll == null) {
            // Builds the message from the resource name of paneResetAll, the only id this method
            // can report.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a lookup, so a root other than LinearLayout fails with
        // ClassCastException.
        return new ZmNotificationExceptionGroupFootBinding((LinearLayout) rootView, paneResetAll);
    }
}
