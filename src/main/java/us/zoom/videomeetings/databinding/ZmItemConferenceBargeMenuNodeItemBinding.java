/*
 * Holds typed references into the barge menu item layout. inflate builds
 * R.layout.zm_item_conference_barge_menu_node_item and hands the root to bind. bind requires the
 * description, divider, text and verified views before constructing the holder. The
 * ConstraintLayout root is stored twice, as rootView and as menuLayout, so getRoot() and
 * menuLayout return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemConferenceBargeMenuNodeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMCommonTextView menuDesc;

    public final View menuDivider;

    public final ConstraintLayout menuLayout;

    public final ZMCommonTextView menuText;

    public final ZMCommonTextView tvVerified;

    /**
     * Convenience form that inflates with a null parent and without attaching.
     */
    public static ZmItemConferenceBargeMenuNodeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemConferenceBargeMenuNodeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used here only for layout params. The manual addView below needs a non-null
        // viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_item_conference_barge_menu_node_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemConferenceBargeMenuNodeItemBinding(ConstraintLayout rootView, ZMCommonTextView menuDesc, View menuDivider, ConstraintLayout menuLayout, ZMCommonTextView menuText, ZMCommonTextView tvVerified) {
        this.rootView = rootView;
        this.menuDesc = menuDesc;
        this.menuDivider = menuDivider;
        this.menuLayout = menuLayout;
        this.menuText = menuText;
        this.tvVerified = tvVerified;
    }

    public static ZmItemConferenceBargeMenuNodeItemBinding bind(View view) {
        // Each lookup first stores its ID in id, so the final exception reports the first required
        // child that is absent. For example, with menu_desc and menu_divider present but menu_text
        // missing, the message names menu_text.
        int id = R.id.menu_desc;
        ZMCommonTextView menuDesc = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (menuDesc != null) {
            id = R.id.menu_divider;
            View menuDivider = ViewBindings.findChildViewById(view, id);
            if (menuDivider != null) {
                // The root view also serves as the menu layout.
                ConstraintLayout menuLayout = (ConstraintLayout) view;
                // The root cast above runs before this lookup, so a root that is not a
                // ConstraintLayout fails with ClassCastException before menu_text or tv_verified
                // are checked.
                id = R.id.menu_text;
                ZMCommonTextView menuText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (menuText != null) {
                    id = R.id.tv_verified;
                    ZMCommonTextView tvVerified = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (tvVerified != null) {
                        // menuLayout fills both the rootView and menuLayout parameters.
                        return new ZmItemConferenceBargeMenuNodeItemBinding(menuLayout, menuDesc, menuDivider, menuLayout, menuText, tvVerified);
                    }
                }
            }
        }
        // getResourceName turns the int in id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
