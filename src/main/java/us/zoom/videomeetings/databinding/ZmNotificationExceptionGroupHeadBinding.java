/*
 * Gives typed access to three child views of the zm_notification_exception_group_head layout: a
 * divider, a clickable-looking panel and a text label. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind finds each child by
 * id in order and fails with a NullPointerException naming the first id that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmNotificationExceptionGroupHeadBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so bind does not cast it and any view type under this id is accepted.
     */
    public final View lineHeadDivider;

    public final RelativeLayout panelAddGroup;

    public final TextView txtExceptionGroups;

    private ZmNotificationExceptionGroupHeadBinding(LinearLayout rootView,
            View lineHeadDivider, RelativeLayout panelAddGroup,
            TextView txtExceptionGroups) {
        this.rootView = rootView;
        this.lineHeadDivider = lineHeadDivider;
        this.panelAddGroup = panelAddGroup;
        this.txtExceptionGroups = txtExceptionGroups;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmNotificationExceptionGroupHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationExceptionGroupHeadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_notification_exception_group_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up lineHeadDivider, then panelAddGroup, then txtExceptionGroups. The id variable
     * always holds the one just tried, so a miss is reported by that name.
     */
    public static ZmNotificationExceptionGroupHeadBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.id.lineHeadDivider;
            View lineHeadDivider = ViewBindings.findChildViewById(rootView, id);
            if (lineHeadDivider == null) {
                break missingId;
            }

            id = R.id.panelAddGroup;
            RelativeLayout panelAddGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelAddGroup == null) {
                break missingId;
            }

            id = R.id.txtExceptionGroups;
            TextView txtExceptionGroups = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtExceptionGroups == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ZmNotificationExceptionGroupHeadBinding((LinearLayout) rootView,
                    lineHeadDivider, panelAddGroup, txtExceptionGroups);
        }
        // Resolves the numeric id to its resource name so the thrown message names the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
