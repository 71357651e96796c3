/*
 * Gives typed access to fourteen child views of the zm_notification_exception_groups_settings
 * layout, among them two search bars, a list view and title bar controls. Callers obtain a binding
 * either by inflating through one of the inflate overloads or by passing an existing root to bind,
 * which every inflate path ends in. bind resolves each child by id in a fixed order, casting it to
 * its field type. It stops at the first missing id with a NullPointerException that names it, so a
 * returned binding never holds a null view. All fields are final and set once in the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.mm.MMNotificationExceptionGroupSettingsListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmNotificationExceptionGroupsSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton btnBack;

    public final Button btnCancel;

    public final Button btnClose;

    public final Button btnRight;

    /**
     * Same class as panelSearchBarReal, but bound from a different id, so the two references point
     * to distinct views.
     */
    public final ZMSearchBar edtSearch;

    public final EditText edtUnVisible;

    public final FrameLayout leftButton;

    /**
     * Typed as the app's own list view class. bind's cast throws ClassCastException if another
     * view type sits under this id.
     */
    public final MMNotificationExceptionGroupSettingsListView listView;

    public final FrameLayout panelListView;

    public final RelativeLayout panelSearch;

    public final RelativeLayout panelSearchBar;

    public final ZMSearchBar panelSearchBarReal;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Only bind calls this, after checking that every view is non-null. The constructor performs
     * no further checks.
     */
    private ZmNotificationExceptionGroupsSettingsBinding(LinearLayout rootView,
            ImageButton btnBack, Button btnCancel, Button btnClose,
            Button btnRight, ZMSearchBar edtSearch, EditText edtUnVisible,
            FrameLayout leftButton,
            MMNotificationExceptionGroupSettingsListView listView,
            FrameLayout panelListView, RelativeLayout panelSearch,
            RelativeLayout panelSearchBar, ZMSearchBar panelSearchBarReal,
            ZMIOSStyleTitlebarLayout panelTitleBar,
            ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnRight = btnRight;
        this.edtSearch = edtSearch;
        this.edtUnVisible = edtUnVisible;
        this.leftButton = leftButton;
        this.listView = listView;
        this.panelListView = panelListView;
        this.panelSearch = panelSearch;
        this.panelSearchBar = panelSearchBar;
        this.panelSearchBarReal = panelSearchBarReal;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned detached and without
     * container layout params.
     */
    public static ZmNotificationExceptionGroupsSettingsBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationExceptionGroupsSettingsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. Parent is used only to derive
        // the root's layout params, and attaching happens through addView so that bind is handed
        // the layout root instead of the parent.
        View root = inflater.inflate(R.layout.zm_notification_exception_groups_settings, parent, false);
        // A true attachToParent requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the fourteen children from btnBack through txtTitle in the order written. When
     * several are absent, only the earliest in this order reaches the exception message.
     */
    public static ZmNotificationExceptionGroupsSettingsBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            ZMSearchBar edtSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.edtUnVisible;
            EditText edtUnVisible = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtUnVisible == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.listView;
            MMNotificationExceptionGroupSettingsListView listView = (MMNotificationExceptionGroupSettingsListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.panelListView;
            FrameLayout panelListView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelListView == null) {
                break missingId;
            }

            id = R.id.panelSearch;
            RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelSearch == null) {
                break missingId;
            }

            id = R.id.panelSearchBar;
            RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelSearchBar == null) {
                break missingId;
            }

            id = R.id.panelSearchBarReal;
            ZMSearchBar panelSearchBarReal = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (panelSearchBarReal == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // All fourteen lookups succeeded to get here, so no argument is null. The unchecked
            // cast of the root fails with ClassCastException if the layout root is not a
            // LinearLayout.
            return new ZmNotificationExceptionGroupsSettingsBinding((LinearLayout) rootView, btnBack,
                    btnCancel, btnClose, btnRight, edtSearch, edtUnVisible, leftButton, listView,
                    panelListView, panelSearch, panelSearchBar, panelSearchBarReal, panelTitleBar,
                    txtTitle);
        }
        // Runs only after a break, with id left on the missing view, and turns it into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
