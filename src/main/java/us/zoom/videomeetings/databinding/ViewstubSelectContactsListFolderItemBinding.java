package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

/**
 * Binding for the folder item layout. After bind returns, the root and all three child views are
 * non-null.
 */
public final class ViewstubSelectContactsListFolderItemBinding implements a_2 {
    private final LinearLayout rootView;

    public final LinearLayout zmMmFolderLinear;

    public final TextView zmMmFolderMemberName;

    public final LinearLayout zmMmStarredLinear;

    public static ViewstubSelectContactsListFolderItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubSelectContactsListFolderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent only supplies layout
        // params and addView below does the attaching. viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.viewstub_select_contacts_list_folder_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ViewstubSelectContactsListFolderItemBinding(LinearLayout rootView, LinearLayout zmMmFolderLinear,
                                                        TextView zmMmFolderMemberName, LinearLayout zmMmStarredLinear) {
        this.rootView = rootView;
        this.zmMmFolderLinear = zmMmFolderLinear;
        this.zmMmFolderMemberName = zmMmFolderMemberName;
        this.zmMmStarredLinear = zmMmStarredLinear;
    }

    /**
     * Looks up the children in a fixed order and stops at the first null one. resouceId always
     * holds the last id tried, so the exception names that view.
     */
    public static ViewstubSelectContactsListFolderItemBinding bind(View view) {
        int resouceId = us.zoom.videomeetings.R.id.zm_mm_folder_linear;
        LinearLayout zmMmFolderLinear = (LinearLayout) b_2.a(resouceId, view);
        if (zmMmFolderLinear != null) {
            resouceId = us.zoom.videomeetings.R.id.zm_mm_folder_member_name;
            TextView zmMmFolderMemberName = (TextView) b_2.a(resouceId, view);
            if (zmMmFolderMemberName != null) {
                resouceId = us.zoom.videomeetings.R.id.zm_mm_starred_linear;
                LinearLayout zmMmStarredLinear = (LinearLayout) b_2.a(resouceId, view);
                if (zmMmStarredLinear != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ViewstubSelectContactsListFolderItemBinding((LinearLayout) view, zmMmFolderLinear,
                            zmMmFolderMemberName, zmMmStarredLinear);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(resouceId)));
    }
}
