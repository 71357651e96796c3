/*
 * Binds the contact-requests layout to typed view references. The view tree is either inflated and
 * then bound, or an already-inflated root is bound directly. bind looks up an empty-state panel, a
 * title bar and a request list under the root. It throws a NullPointerException naming the first
 * child that is missing. After construction all four references are final and non-null, so callers
 * can use them without checks.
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


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMContactRequestRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end
 * there.
 */
public final class ZmContactRequestsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout panelNoItemMsg;

    @NonNull
    public final ZMPrismDefaultTopBar panelTitleBar;

    @NonNull
    public final MMContactRequestRecyclerView systemNotificationListView;

    @NonNull
    public static ZmContactRequestsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and the root is left
        // detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactRequestsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so its layout params shape the root, but attaching is left to the
        // addView just below. When attachToParent is true, viewGroup must be non-null or addView
        // throws.
        View view = layoutInflater.inflate(R.layout.zm_contact_requests, viewGroup, false);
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

    private ZmContactRequestsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout panelNoItemMsg, @NonNull ZMPrismDefaultTopBar panelTitleBar, @NonNull MMContactRequestRecyclerView systemNotificationListView) {
        this.rootView = linearLayout;
        this.panelNoItemMsg = panelNoItemMsg;
        this.panelTitleBar = panelTitleBar;
        this.systemNotificationListView = systemNotificationListView;
    }

    @NonNull
    public static ZmContactRequestsBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the exception message names the first missing
        // child. For example, if panelNoItemMsg is found but panelTitleBar is not, the message
        // ends with panelTitleBar's resource name.
        int id = R.id.panelNoItemMsg;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.panelTitleBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                id = R.id.systemNotificationListView;
                MMContactRequestRecyclerView recyclerView = (MMContactRequestRecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout; a layout with another root type throws
                    // ClassCastException here, not the missing-view NullPointerException.
                    return new ZmContactRequestsBinding((LinearLayout)view, linearLayout, topBar, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
