/*
 * Wraps a LinearLayout row inflated from viewstub_select_contacts_list_folder_item and gives typed
 * access to three child views that the layout must contain. Callers get an instance from inflate,
 * which inflates the layout and then passes the result to bind, or from bind on a view they
 * already hold. bind finds every child before the private constructor runs, so each public field
 * is non-null once an instance exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ViewstubSelectContactsListFolderItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout zmMmFolderLinear;

    public final TextView zmMmFolderMemberName;

    public final LinearLayout zmMmStarredLinear;

    public static ViewstubSelectContactsListFolderItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubSelectContactsListFolderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can size the root from
        // the parent's layout params without adding it. Attaching is done separately below, so
        // viewGroup must be non-null when attachToParent is true.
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

    public static ViewstubSelectContactsListFolderItemBinding bind(View view) {
        // resouceId always holds the ID currently being looked up, so the exception below names
        // the view that came back null. For example, if zm_mm_folder_member_name is absent, the
        // message names it and zm_mm_starred_linear is never searched for.
        int resouceId = us.zoom.videomeetings.R.id.zm_mm_folder_linear;
        LinearLayout zmMmFolderLinear = (LinearLayout) ViewBindings.findChildViewById(view, resouceId);
        if (zmMmFolderLinear != null) {
            resouceId = us.zoom.videomeetings.R.id.zm_mm_folder_member_name;
            TextView zmMmFolderMemberName = (TextView) ViewBindings.findChildViewById(view, resouceId);
            if (zmMmFolderMemberName != null) {
                resouceId = us.zoom.videomeetings.R.id.zm_mm_starred_linear;
                LinearLayout zmMmStarredLinear = (LinearLayout) ViewBindings.findChildViewById(view, resouceId);
                if (zmMmStarredLinear != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root class
                    // fails here with ClassCastException.
                    return new ViewstubSelectContactsListFolderItemBinding((LinearLayout) view, zmMmFolderLinear,
                            zmMmFolderMemberName, zmMmStarredLinear);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(resouceId)));
    }
}
