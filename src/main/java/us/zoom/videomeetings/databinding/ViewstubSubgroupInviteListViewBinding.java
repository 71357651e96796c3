/*
 * Binds viewstub_subgroup_invite_list_view, a layout whose root is a SubgroupInviteBuddyListView,
 * so the binding wraps that single view. Both inflate overloads end in bind, and the two-argument
 * form uses a null parent with no attaching.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.zmeetingmsg.view.SubgroupInviteBuddyListView;

public final class ViewstubSubgroupInviteListViewBinding implements ViewBinding {
    private final SubgroupInviteBuddyListView rootView;

    public static ViewstubSubgroupInviteListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubSubgroupInviteListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root the parent's layout params.
        // The explicit addView below then requires viewGroup to be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.viewstub_subgroup_invite_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SubgroupInviteBuddyListView getRoot() {
        return this.rootView;
    }

    private ViewstubSubgroupInviteListViewBinding(SubgroupInviteBuddyListView rootView) {
        this.rootView = rootView;
    }

    public static ViewstubSubgroupInviteListViewBinding bind(View view) {
        // A null view is rejected with NullPointerException("rootView"). A view that is not a
        // SubgroupInviteBuddyListView throws ClassCastException at the cast.
        if (view != null) {
            return new ViewstubSubgroupInviteListViewBinding((SubgroupInviteBuddyListView) view);
        }
        throw new NullPointerException("rootView");
    }
}
