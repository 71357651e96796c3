/*
 * Holds typed references to the folders screen layout: a title bar with back, close and
 * left-button containers, a title text, an add-folder button, a create row, an empty-state row and
 * a list. inflate builds the view tree and passes its root to bind. bind finds the nine children
 * by id in field order and stores them in final public fields, so the binding never changes after
 * construction. If the layout lacks any of these children, binding stops with a
 * NullPointerException that carries the resource name of that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmFoldersBinding implements ViewBinding {
    /**
     * getRoot returns this view typed as LinearLayout, so callers need no cast.
     */
    private final LinearLayout rootView;
    public final ImageButton addFolderBtn;
    public final ImageButton btnBack;
    public final Button btnClose;
    public final FrameLayout leftButton;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMDynTextSizeTextView txtTitle;
    public final LinearLayout zmMmFolderCreate;
    public final LinearLayout zmMmFolderEmptyLinear;
    public final ListView zmMmFoldersListView;

    private ZmMmFoldersBinding(LinearLayout rootView, ImageButton addFolderBtn,
                               ImageButton btnBack, Button btnClose,
                               FrameLayout leftButton,
                               ZMIOSStyleTitlebarLayout panelTitleBar,
                               ZMDynTextSizeTextView txtTitle,
                               LinearLayout zmMmFolderCreate,
                               LinearLayout zmMmFolderEmptyLinear,
                               ListView zmMmFoldersListView) {
        this.rootView = rootView;
        this.addFolderBtn = addFolderBtn;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.zmMmFolderCreate = zmMmFolderCreate;
        this.zmMmFolderEmptyLinear = zmMmFolderEmptyLinear;
        this.zmMmFoldersListView = zmMmFoldersListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes get no params from a parent and the view is
     * attached nowhere.
     */
    public static ZmMmFoldersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attachToRoot false lets the parent create layout params for
     * the root without attaching it. addView then attaches the root only when asked. If parent is
     * null and attachToParent is true, addView throws a NullPointerException.
     */
    public static ZmMmFoldersBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMmFoldersBinding bind(View rootView) {
        // Each missing child view breaks out with its id for the error below.
        int id;
        // id is set again before each lookup, so at the break it holds the id whose lookup
        // returned null. For example, if btnClose is absent, the first two lookups succeed, id is
        // R.id.btnClose, and the error names that resource.
        missingId: {
            id = R.id.addFolderBtn;
            ImageButton addFolderBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addFolderBtn == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // If a view with this id exists but has another type, the cast throws a
            // ClassCastException instead of the missing-view error.
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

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
            ListView zmMmFoldersListView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFoldersListView == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, because the child search covers only views
            // below the root.
            return new ZmMmFoldersBinding((LinearLayout) rootView, addFolderBtn, btnBack, btnClose,
                    leftButton, panelTitleBar, txtTitle, zmMmFolderCreate, zmMmFolderEmptyLinear,
                    zmMmFoldersListView);
        }
        // The message needs the view's Resources to turn the int id into a name, and it carries
        // that name rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
