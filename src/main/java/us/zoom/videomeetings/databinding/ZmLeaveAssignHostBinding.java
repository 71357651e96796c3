/*
 * Links the zm_leave_assign_host layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by ID and returns a holder with all of
 * them, or throws and names the first one it could not find. The holder's widgets are public final
 * fields set once at construction, and the top ConstraintLayout serves as both getRoot's result
 * and leaveAssignHostContainer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;

/**
 * The constructor is private and only bind calls it, after every null check has passed, so no
 * widget field of an instance is ever null.
 */
public final class ZmLeaveAssignHostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final QuickSearchListView attendeesListView;

    public final Button btnAssign;

    public final Button btnBack;

    public final EditText edtSearch;

    public final FrameLayout frameCenter;

    public final ConstraintLayout leaveAssignHostContainer;

    public final TextView tipNoParticipants;

    public final ConstraintLayout topbar;

    public final TextView txtTitle;

    public static ZmLeaveAssignHostBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the caller must add getRoot to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    public static ZmLeaveAssignHostBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when the caller wants the view attached, so LayoutInflater
        // returns the layout root rather than the parent, and bind searches the right tree.
        View view = layoutInflater.inflate(R.layout.zm_leave_assign_host, viewGroup, false);
        // When the flag is set, the root is added as the parent's last child after inflation.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmLeaveAssignHostBinding(ConstraintLayout rootView,
            QuickSearchListView attendeesListView,
            Button btnAssign,
            Button btnBack,
            EditText edtSearch,
            FrameLayout frameCenter,
            ConstraintLayout leaveAssignHostContainer,
            TextView tipNoParticipants,
            ConstraintLayout topbar,
            TextView txtTitle) {
        this.rootView = rootView;
        this.attendeesListView = attendeesListView;
        this.btnAssign = btnAssign;
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.frameCenter = frameCenter;
        this.leaveAssignHostContainer = leaveAssignHostContainer;
        this.tipNoParticipants = tipNoParticipants;
        this.topbar = topbar;
        this.txtTitle = txtTitle;
    }

    public static ZmLeaveAssignHostBinding bind(View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was not found, and the exception below names that one.
        int id = R.id.attendeesListView;
        QuickSearchListView attendeesListView = (QuickSearchListView) ViewBindings.findChildViewById(view, id);
        if (attendeesListView != null) {
            id = R.id.btnAssign;
            Button btnAssign = (Button) ViewBindings.findChildViewById(view, id);
            if (btnAssign != null) {
                id = R.id.btnBack;
                Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
                if (btnBack != null) {
                    id = R.id.edtSearch;
                    EditText edtSearch = (EditText) ViewBindings.findChildViewById(view, id);
                    if (edtSearch != null) {
                        id = R.id.frameCenter;
                        FrameLayout frameCenter = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameCenter != null) {
                            // No lookup happens here because the container is the root view
                            // itself, cast to ConstraintLayout, so id keeps the frameCenter value
                            // and bind's argument must be a ConstraintLayout.
                            ConstraintLayout leaveAssignHostContainer = (ConstraintLayout) view;
                            id = R.id.tipNoParticipants;
                            TextView tipNoParticipants = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tipNoParticipants != null) {
                                id = R.id.topbar;
                                ConstraintLayout topbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (topbar != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtTitle != null) {
                                        // The root is passed twice, as rootView and as
                                        // leaveAssignHostContainer, so both refer to the same
                                        // object.
                                        return new ZmLeaveAssignHostBinding(leaveAssignHostContainer, attendeesListView, btnAssign, btnBack, edtSearch, frameCenter, leaveAssignHostContainer, tipNoParticipants, topbar, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without btnBack leaves
        // id at R.id.btnBack, and getResourceName turns that into the full resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
