/*
 * Holds typed references to the folder-members layout's button, top bar and list, so callers do
 * not repeat view lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also wrap a view tree that was inflated elsewhere. bind finds each child by id
 * and builds the immutable instance, or throws a NullPointerException naming the first id it could
 * not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmMmFolderMembersBinding implements ViewBinding {
    /**
     * This field is private and reached only through getRoot, which narrows the ViewBinding return
     * type to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMPrismButton moreBtn;
    public final ZMPrismDefaultTopBar topBar;
    public final ListView zmMmFolderMembersListView;

    private ZmMmFolderMembersBinding(LinearLayout rootView, ZMPrismButton moreBtn,
                                     ZMPrismDefaultTopBar topBar,
                                     ListView zmMmFolderMembersListView) {
        this.rootView = rootView;
        this.moreBtn = moreBtn;
        this.topBar = topBar;
        this.zmMmFolderMembersListView = zmMmFolderMembersListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached anywhere.
     */
    public static ZmMmFolderMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false, so it can supply layout params
     * without attaching the view; addView attaches it only on request. If attachToParent is true
     * and parent is null, addView throws a NullPointerException.
     */
    public static ZmMmFolderMembersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folder_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMmFolderMembersBinding bind(View rootView) {
        // Each missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.moreBtn;
            ZMPrismButton moreBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.zm_mm_folder_members_listView;
            ListView zmMmFolderMembersListView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderMembersListView == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws a ClassCastException.
            return new ZmMmFolderMembersBinding((LinearLayout) rootView, moreBtn, topBar,
                    zmMmFolderMembersListView);
        }
        // getResourceName turns the recorded int id into a readable resource name. Lookups run in
        // field order, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
