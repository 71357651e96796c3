/*
 * Binds R.layout.zm_mm_folder_members2, a LinearLayout that holds a top bar and a
 * ZMPrismRecyclerView, to typed fields. The view found under R.id.top_bar is wrapped in its own
 * LayoutZmCommTopbarBinding, so callers reach the top bar's inner views through topBar's fields.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the first missing
 * ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMmFolderMembers2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a nested binding object, not a view. The top bar view itself is that binding's root.
     */
    @NonNull
    public final LayoutZmCommTopbarBinding topBar;

    @NonNull
    public final ZMPrismRecyclerView zmMmFolderMembersListView;

    @NonNull
    public static ZmMmFolderMembers2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ZmMmFolderMembers2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folder_members2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmFolderMembers2Binding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the ID of the lookup that failed, and control goes to the
        // error path below.
        missingId: {
            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates out of this call before the list view
            // is looked up.
            LayoutZmCommTopbarBinding binding_topBar = LayoutZmCommTopbarBinding.bind(topBar);

            // Example: if top_bar were found but this ID were absent, id would be
            // R.id.zm_mm_folder_members_listView, and the message would name it.
            id = R.id.zm_mm_folder_members_listView;
            ZMPrismRecyclerView zmMmFolderMembersListView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderMembersListView == null) {
                break missingId;
            }

            return new ZmMmFolderMembers2Binding((LinearLayout) rootView, binding_topBar,
                    zmMmFolderMembersListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Receives the nested top bar binding and the list view, both already checked by bind.
     */
    private ZmMmFolderMembers2Binding(@NonNull LinearLayout rootView,
            @NonNull LayoutZmCommTopbarBinding topBar,
            @NonNull ZMPrismRecyclerView zmMmFolderMembersListView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.zmMmFolderMembersListView = zmMmFolderMembersListView;
    }
}
