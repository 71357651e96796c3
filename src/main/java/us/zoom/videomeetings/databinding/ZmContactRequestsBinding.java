package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMContactRequestRecyclerView;

/**
 * Typed references to the views of the zm_contact_requests layout. Instances are created only
 * through bind, so every field is non-null once a binding exists.
 */
public final class ZmContactRequestsBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout panelNoItemMsg;

    @NonNull
    public final ZMPrismDefaultTopBar panelTitleBar;

    @NonNull
    public final MMContactRequestRecyclerView systemNotificationListView;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ZmContactRequestsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate only so its layout params are applied; attaching is a
     * separate step below. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ZmContactRequestsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * The checks run in field order, and id is reassigned before each lookup, so the exception
     * names the first view that came back null. The root must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ZmContactRequestsBinding bind(@NonNull View view) {
        int id = R.ViewIds.panelNoItemMsg;
        LinearLayout linearLayout = (LinearLayout) b_2.a(id, view);
        if (linearLayout != null) {
            id = R.ViewIds.panelTitleBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) b_2.a(id, view);
            if (topBar != null) {
                id = R.ViewIds.systemNotificationListView;
                MMContactRequestRecyclerView recyclerView = (MMContactRequestRecyclerView) b_2.a(id, view);
                if (recyclerView != null) {
                    return new ZmContactRequestsBinding((LinearLayout)view, linearLayout, topBar, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
