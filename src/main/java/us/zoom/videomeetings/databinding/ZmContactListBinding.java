/*
 * Binds the layout R.layout.zm_contact_list: a ConstraintLayout root, a directory recycler view
 * and a connection alert view. inflate builds the tree and bind checks that both children exist.
 * bind then returns a holder whose fields are non-null, or throws NullPointerException naming the
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.IMDirectoryRecyclerView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmContactListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IMDirectoryRecyclerView directoryRecyclerView;

    public final IMMMConnectAlertView panelConnectionAlert;

    public static ZmContactListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContactListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_contact_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmContactListBinding(ConstraintLayout rootView, IMDirectoryRecyclerView directoryRecyclerView, IMMMConnectAlertView panelConnectionAlert) {
        this.rootView = rootView;
        this.directoryRecyclerView = directoryRecyclerView;
        this.panelConnectionAlert = panelConnectionAlert;
    }

    /**
     * Only view's descendants are searched for the ids. view must be a ConstraintLayout for the
     * cast at the return.
     */
    public static ZmContactListBinding bind(View view) {
        int id = R.id.directoryRecyclerView;
        IMDirectoryRecyclerView directoryRecyclerView = (IMDirectoryRecyclerView) ViewBindings.findChildViewById(view, id);
        // panelConnectionAlert is required too, so a layout without it cannot be bound even when
        // the recycler view is present.
        if (directoryRecyclerView != null) {
            id = R.id.panelConnectionAlert;
            IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(view, id);
            if (panelConnectionAlert != null) {
                return new ZmContactListBinding((ConstraintLayout) view, directoryRecyclerView, panelConnectionAlert);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
