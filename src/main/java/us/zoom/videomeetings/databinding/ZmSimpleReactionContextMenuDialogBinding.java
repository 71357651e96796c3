/*
 * Binds a reaction context-menu dialog layout: a RelativeLayout root with two FrameLayout slots
 * for extra information, a cancel Button, a ConstraintLayout content area and a ZMRecyclerView
 * menu list. inflate builds the layout, attaches it if asked, and calls bind. bind resolves five
 * children by id in a fixed order and casts the root, returning a binding only when all five are
 * present. Because the root also fills dialogView, rootView and dialogView refer to the same
 * RelativeLayout. A missing child aborts with a NullPointerException naming the first id that
 * failed.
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

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmSimpleReactionContextMenuDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout bottomExtraInfoSlot;

    public final Button btnCancel;

    public final ConstraintLayout contentLayout;

    /**
     * Holds the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    public final RelativeLayout dialogView;

    public final FrameLayout extraInfoSlot;

    public final ZMRecyclerView menuList;

    public static ZmSimpleReactionContextMenuDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSimpleReactionContextMenuDialogBinding inflate(LayoutInflater layoutInflater,
                                                                   ViewGroup viewGroup, boolean z) {
        // The parent is used here only for layout parameters, and attaching happens separately
        // below when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_simple_reaction_context_menu_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parameter order must match the call in bind: root, bottom slot, cancel button, content
     * layout, dialog view, extra slot, menu list.
     */
    private ZmSimpleReactionContextMenuDialogBinding(RelativeLayout relativeLayout,
                                                     FrameLayout frameLayout,
                                                     Button button,
                                                     ConstraintLayout constraintLayout,
                                                     RelativeLayout relativeLayout2,
                                                     FrameLayout frameLayout2,
                                                     ZMRecyclerView zMRecyclerView) {
        this.rootView = relativeLayout;
        this.bottomExtraInfoSlot = frameLayout;
        this.btnCancel = button;
        this.contentLayout = constraintLayout;
        this.dialogView = relativeLayout2;
        this.extraInfoSlot = frameLayout2;
        this.menuList = zMRecyclerView;
    }

    public static ZmSimpleReactionContextMenuDialogBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.bottom_extra_info_slot;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.content_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    // the root view doubles as the dialog view
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.extra_info_slot;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout2 != null) {
                        id = R.id.menu_list;
                        ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                        if (zMRecyclerView != null) {
                            return new ZmSimpleReactionContextMenuDialogBinding(relativeLayout, frameLayout, button, constraintLayout, relativeLayout, frameLayout2, zMRecyclerView);
                        }
                    }
                }
            }
        }
        // Example: if bottom_extra_info_slot, btnCancel and content_layout exist but
        // extra_info_slot does not, id holds R.id.extra_info_slot and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
