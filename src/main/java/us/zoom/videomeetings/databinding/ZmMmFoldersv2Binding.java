/*
 * Holds typed references to the second version of the folders layout. Here the top bar is an
 * included layout with its own binding, and the list is a ZMPrismRecyclerView. inflate passes the
 * root to bind. bind finds the top bar and wraps it with LayoutZmCommTopbarBinding.bind, then
 * finds the create row, the empty-state row and the list. The result holds the nested top-bar
 * binding instead of a raw view, and any missing child ends in a NullPointerException naming its
 * id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMmFoldersv2Binding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a nested binding, so the top bar's own children are reached through topBar rather
     * than through fields of this class.
     */
    public final LayoutZmCommTopbarBinding topBar;
    public final LinearLayout zmMmFolderCreate;
    public final LinearLayout zmMmFolderEmptyLinear;
    /**
     * This field holds a ZMPrismRecyclerView even though its name ends in ListView.
     */
    public final ZMPrismRecyclerView zmMmFoldersListView;

    private ZmMmFoldersv2Binding(LinearLayout rootView,
                                 LayoutZmCommTopbarBinding topBar,
                                 LinearLayout zmMmFolderCreate,
                                 LinearLayout zmMmFolderEmptyLinear,
                                 ZMPrismRecyclerView zmMmFoldersListView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.zmMmFolderCreate = zmMmFolderCreate;
        this.zmMmFolderEmptyLinear = zmMmFolderEmptyLinear;
        this.zmMmFoldersListView = zmMmFoldersListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmMmFoldersv2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, but the root is attached through addView only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ZmMmFoldersv2Binding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_foldersv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMmFoldersv2Binding bind(View rootView) {
        // Each missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.top_bar;
            // This is fetched as a plain View because it is only handed to the nested binding and
            // not stored itself.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // This call runs only after the null check, so this method never passes null to the
            // nested bind.
            LayoutZmCommTopbarBinding binding_topBar = LayoutZmCommTopbarBinding.bind(topBar);

            id = R.id.zm_mm_folder_create;
            LinearLayout zmMmFolderCreate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderCreate == null) {
                break missingId;
            }

            id = R.id.zm_mm_folder_empty_linear;
            LinearLayout zmMmFolderEmptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderEmptyLinear == null) {
                break missingId;
            }

            id = R.id.zm_mm_folders_listView;
            ZMPrismRecyclerView zmMmFoldersListView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFoldersListView == null) {
                break missingId;
            }

            return new ZmMmFoldersv2Binding((LinearLayout) rootView, binding_topBar,
                    zmMmFolderCreate, zmMmFolderEmptyLinear, zmMmFoldersListView);
        }
        // The reported name is the first missing id in lookup order: top_bar, then the create row,
        // the empty-state row and the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
