/*
 * Wraps the barge menu title row. inflate creates
 * R.layout.zm_item_conference_barge_menu_node_title and bind fetches the bottom and top dividers,
 * a constraint Group and the title text. It then returns a holder whose final fields point
 * straight into that tree. Callers change those views through the fields without further lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemConferenceBargeMenuNodeTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View dividerBottom;

    public final View dividerTop;

    public final Group group;

    public final ZMCommonTextView tvTitle;

    /**
     * Inflates with no parent and no attach, delegating to the three-argument overload.
     */
    public static ZmItemConferenceBargeMenuNodeTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemConferenceBargeMenuNodeTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and the add happens in the next step only when
        // requested. That step requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.zm_item_conference_barge_menu_node_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemConferenceBargeMenuNodeTitleBinding(ConstraintLayout rootView, View dividerBottom, View dividerTop, Group group, ZMCommonTextView tvTitle) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.group = group;
        this.tvTitle = tvTitle;
    }

    public static ZmItemConferenceBargeMenuNodeTitleBinding bind(View view) {
        // Lookups run in a fixed order (divider_bottom, divider_top, group, tvTitle) and stop at
        // the first null. id still holds that view's ID when the exception below builds its
        // message.
        int id = R.id.divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(view, id);
        if (dividerBottom != null) {
            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(view, id);
            if (dividerTop != null) {
                id = R.id.group;
                // A constraint Group is found by ID like any other child. The cast throws
                // ClassCastException if the view with this ID is some other type.
                Group group = (Group) ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.tvTitle;
                    ZMCommonTextView tvTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root becomes a ConstraintLayout only after all four children are
                        // found.
                        return new ZmItemConferenceBargeMenuNodeTitleBinding((ConstraintLayout) view, dividerBottom, dividerTop, group, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
