/*
 * Binds the zm_phone_label_action_sheet layout: a RelativeLayout root holding a cancel button, a
 * content ConstraintLayout, an extra-info FrameLayout and two ZMRecyclerView lists. The inflate
 * overloads create the tree and delegate to bind. bind resolves children by id in a fixed order
 * and aborts with NullPointerException at the first missing one. The root is stored twice, as
 * rootView and as dialogView.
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

public final class ZmPhoneLabelActionSheetBinding implements ViewBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The same RelativeLayout instance as rootView, so changes made through either field affect
     * one view.
     */
    @NonNull
    public final RelativeLayout dialogView;

    @NonNull
    public final FrameLayout extraInfoSlot;

    @NonNull
    public final ZMRecyclerView menuList;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZMRecyclerView subMenuList;

    @NonNull
    public static ZmPhoneLabelActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the sheet unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional; relativeLayout and relativeLayout2 receive the same object from
     * bind. menuList and subMenuList share a type, so their order here decides which list each
     * field holds.
     */
    private ZmPhoneLabelActionSheetBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout, @NonNull ZMRecyclerView recyclerView, @NonNull ZMRecyclerView recyclerView2) {
        this.rootView = relativeLayout;
        this.btnCancel = button;
        this.contentLayout = constraintLayout;
        this.dialogView = relativeLayout2;
        this.extraInfoSlot = frameLayout;
        this.menuList = recyclerView;
        this.subMenuList = recyclerView2;
    }

    @NonNull
    public static ZmPhoneLabelActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true requires a non-null parent
        // for addView.
        View inflate = layoutInflater.inflate(R.layout.zm_phone_label_action_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPhoneLabelActionSheetBinding bind(@NonNull View view) {
        // Lookup order is btnCancel, content_layout, extra_info_slot, menu_list, sub_menu_list.
        // Resource ids use underscores while the fields use camel case.
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                // The root view doubles as the dialog view
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.extra_info_slot;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.menu_list;
                    ZMRecyclerView recyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.sub_menu_list;
                        ZMRecyclerView recyclerView2 = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView2 != null) {
                            // The root is passed in both the first and fourth positions, filling
                            // rootView and dialogView.
                            return new ZmPhoneLabelActionSheetBinding(relativeLayout, button, constraintLayout, relativeLayout, frameLayout, recyclerView, recyclerView2);
                        }
                    }
                }
            }
        }
        // For example, if menu_list is absent, the message names menu_list and sub_menu_list is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
