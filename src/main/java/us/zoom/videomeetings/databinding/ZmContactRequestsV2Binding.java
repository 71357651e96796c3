/*
 * Gives typed, non-null access to the second contact-requests layout, whose children are an
 * empty-list view and the request list. inflate creates the view tree and delegates to bind. bind
 * finds both children by id and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it wraps the LinearLayout root together with both children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMContactRequestRecyclerView;

public final class ZmContactRequestsV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MMListEmptyView emptyView;

    @NonNull
    public final MMContactRequestRecyclerView systemNotificationListView;

    @NonNull
    public static ZmContactRequestsV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating detached: null parent, nothing attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactRequestsV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here, even when attachToParent is true; the explicit addView
        // that follows is the only attach, so the view is never added twice.
        View view = layoutInflater.inflate(R.layout.zm_contact_requests_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmContactRequestsV2Binding(@NonNull LinearLayout linearLayout, @NonNull MMListEmptyView emptyView, @NonNull MMContactRequestRecyclerView systemNotificationListView) {
        this.rootView = linearLayout;
        this.emptyView = emptyView;
        this.systemNotificationListView = systemNotificationListView;
    }

    @NonNull
    public static ZmContactRequestsV2Binding bind(@NonNull View view) {
        // Lookups run in a fixed order, emptyView then systemNotificationListView. id is
        // reassigned before each one, so a failed lookup reports the right name.
        int id = R.id.emptyView;
        MMListEmptyView listEmptyView = (MMListEmptyView) ViewBindings.findChildViewById(view, id);
        if (listEmptyView != null) {
            id = R.id.systemNotificationListView;
            MMContactRequestRecyclerView recyclerView = (MMContactRequestRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Reaching here means both lookups returned non-null, which is what makes the
                // @NonNull fields hold.
                return new ZmContactRequestsV2Binding((LinearLayout)view, listEmptyView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
