/*
 * Binds the zm_mm_session_queue_members layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds seven child views by id and gives them, with the root, to
 * the private constructor. bind either returns a binding with every field set or throws, and it
 * requires the root to be a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmSessionQueueMembersBinding implements ViewBinding {

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * Looked up under the resource id members_recycler_view, whose name differs from this field's,
     * so search the layout for that id when changing it.
     */
    @NonNull
    public final RecyclerView membersRecyclerView;

    /**
     * bind casts the found view to IMMMConnectAlertView, so the layout must use that class or a
     * subclass for this id.
     */
    @NonNull
    public final IMMMConnectAlertView panelConnectionAlert;

    @NonNull
    public final LinearLayout processLinear;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final TextView txtEmptyView;

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ZmMmSessionQueueMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is inflated against parent for its layout params but not attached by the inflater.
     * It is added only when attachToParent is true, which needs a non-null parent. Because adding
     * happens before bind, a bind failure leaves the root already added.
     */
    @NonNull
    public static ZmMmSessionQueueMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_session_queue_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in a fixed order, each lookup nested in the previous null check,
     * searching below rootView rather than rootView itself. A view of the wrong class throws
     * ClassCastException at its cast.
     */
    @NonNull
    public static ZmMmSessionQueueMembersBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one
        int id = R.id.emptyLinear;
        LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyLinear != null) {
            id = R.id.listContainer;
            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer != null) {
                id = R.id.members_recycler_view;
                RecyclerView membersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (membersRecyclerView != null) {
                    id = R.id.panelConnectionAlert;
                    IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, id);
                    if (panelConnectionAlert != null) {
                        id = R.id.processLinear;
                        LinearLayout processLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (processLinear != null) {
                            id = R.id.topBar;
                            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                            if (topBar != null) {
                                id = R.id.txtEmptyView;
                                TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtEmptyView != null) {
                                    // The cast of rootView to LinearLayout means a root of another
                                    // type fails here even if all seven children exist.
                                    return new ZmMmSessionQueueMembersBinding((LinearLayout) rootView, emptyLinear, listContainer, membersRecyclerView, panelConnectionAlert, processLinear, topBar, txtEmptyView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id that was not found. For example, if emptyLinear and
        // listContainer are found but members_recycler_view is not, the message names that
        // resource and the later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private ZmMmSessionQueueMembersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLinear, @NonNull FrameLayout listContainer, @NonNull RecyclerView membersRecyclerView, @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout processLinear, @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtEmptyView) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.listContainer = listContainer;
        this.membersRecyclerView = membersRecyclerView;
        this.panelConnectionAlert = panelConnectionAlert;
        this.processLinear = processLinear;
        this.topBar = topBar;
        this.txtEmptyView = txtEmptyView;
    }
}
