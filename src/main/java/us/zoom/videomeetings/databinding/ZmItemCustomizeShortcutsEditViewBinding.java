/*
 * Binds the editable shortcut row from R.layout.zm_item_customize_shortcuts_edit_view. bind
 * resolves the drag and visibility image buttons, the shortcut icon and the name text under a
 * ConstraintLayout root. It returns a holder only when all four exist. inflate builds the tree and
 * optionally adds it to a parent before calling bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmItemCustomizeShortcutsEditViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageButton dragIV;

    public final AppCompatImageView shortcutIV;

    public final TextView shortcutName;

    public final AppCompatImageButton visibilityIV;

    /**
     * Shorthand that passes a null parent and false, so nothing is attached.
     */
    public static ZmItemCustomizeShortcutsEditViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemCustomizeShortcutsEditViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params, with attachToRoot false. When
        // attachToParent is true, viewGroup must be non-null for the addView below.
        View root = layoutInflater.inflate(R.layout.zm_item_customize_shortcuts_edit_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemCustomizeShortcutsEditViewBinding(ConstraintLayout rootView, AppCompatImageButton dragIV, AppCompatImageView shortcutIV, TextView shortcutName, AppCompatImageButton visibilityIV) {
        this.rootView = rootView;
        this.dragIV = dragIV;
        this.shortcutIV = shortcutIV;
        this.shortcutName = shortcutName;
        this.visibilityIV = visibilityIV;
    }

    public static ZmItemCustomizeShortcutsEditViewBinding bind(View view) {
        // Lookups go dragIV, shortcutIV, shortcutName, visibilityIV, and id is reassigned before
        // each. A null result leaves id pointing at that view. If only visibilityIV is missing,
        // the message names visibilityIV.
        int id = R.id.dragIV;
        AppCompatImageButton dragIV = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (dragIV != null) {
            id = R.id.shortcutIV;
            AppCompatImageView shortcutIV = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (shortcutIV != null) {
                id = R.id.shortcutName;
                TextView shortcutName = (TextView) ViewBindings.findChildViewById(view, id);
                if (shortcutName != null) {
                    id = R.id.visibilityIV;
                    AppCompatImageButton visibilityIV = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                    if (visibilityIV != null) {
                        // The root cast to ConstraintLayout runs last, so a wrong root type
                        // surfaces as ClassCastException only after all IDs resolve.
                        return new ZmItemCustomizeShortcutsEditViewBinding((ConstraintLayout) view, dragIV, shortcutIV, shortcutName, visibilityIV);
                    }
                }
            }
        }
        // The int in id is turned into its package:type/entry resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
