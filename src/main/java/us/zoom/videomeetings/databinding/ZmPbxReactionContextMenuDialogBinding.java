/*
 * Binds the views of the zm_pbx_reaction_context_menu_dialog layout to typed fields, so callers
 * can reach the cancel button, content layout, extra info slot, header view and menu list without
 * doing their own lookups. Callers either call inflate, which builds the layout and hands its root
 * to bind, or call bind directly on a root they already hold. bind checks each required child by
 * id and builds the object only when all of them are present. Otherwise it throws, naming the
 * first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.sms.PBXReactionContextMenuHeaderView;

public final class ZmPbxReactionContextMenuDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Same object as dialogView. bind passes the root view for both, so getRoot and dialogView
     * return one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout dialogView;
    @NonNull
    public final FrameLayout extraInfoSlot;
    @NonNull
    public final PBXReactionContextMenuHeaderView headerView;
    @NonNull
    public final ZMRecyclerView menuList;

    private ZmPbxReactionContextMenuDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnCancel,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout dialogView, @NonNull FrameLayout extraInfoSlot,
            @NonNull PBXReactionContextMenuHeaderView headerView,
            @NonNull ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.dialogView = dialogView;
        this.extraInfoSlot = extraInfoSlot;
        this.headerView = headerView;
        this.menuList = menuList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxReactionContextMenuDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
        // returns the parent rather than the inflated root, and bind must receive the layout's own
        // root. Passing parent still gives the root layout parameters that match that container.
        View view = inflater.inflate(R.layout.zm_pbx_reaction_context_menu_dialog, parent, false);
        if (attachToParent) {
            // Attachment is done here by hand, so a true attachToParent needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxReactionContextMenuDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that failed. Lookups run in field order, so if btnCancel is found but
        // content_layout is not, the message names content_layout and the later ids are never
        // checked.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The dialog view is the root itself, not a child, so it is taken by a cast rather
            // than by findChildViewById, which searches only below the given view.
            RelativeLayout dialogView = (RelativeLayout) rootView;

            id = R.id.extra_info_slot;
            FrameLayout extraInfoSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraInfoSlot == null) {
                break missingId;
            }

            id = R.id.header_view;
            PBXReactionContextMenuHeaderView headerView =
                    (PBXReactionContextMenuHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // RelativeLayout.
            return new ZmPbxReactionContextMenuDialogBinding((RelativeLayout) rootView, btnCancel,
                    contentLayout, dialogView, extraInfoSlot, headerView, menuList);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
