package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.mm.MMNotificationExceptionGroupSettingsListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the fourteen views of R.layout.zm_notification_exception_groups_settings. bind either
 * fills every field or throws before any binding exists.
 */
public final class ZmNotificationExceptionGroupsSettingsBinding implements a_2 {
    private final LinearLayout rootView;

    public final ImageButton btnBack;

    public final Button btnCancel;

    public final Button btnClose;

    public final Button btnRight;

    /**
     * edtSearch and panelSearchBarReal are both ZMSearchBar but are bound from different IDs, so
     * they are two separate views.
     */
    public final ZMSearchBar edtSearch;

    public final EditText edtUnVisible;

    public final FrameLayout leftButton;

    public final MMNotificationExceptionGroupSettingsListView listView;

    public final FrameLayout panelListView;

    public final RelativeLayout panelSearch;

    public final RelativeLayout panelSearchBar;

    public final ZMSearchBar panelSearchBarReal;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMDynTextSizeTextView txtTitle;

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

    public static ZmNotificationExceptionGroupsSettingsBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationExceptionGroupsSettingsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives this layout's root. Attaching to parent
        // happens only through the addView call below.
        View root = inflater.inflate(R.layout.zm_notification_exception_groups_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fourteen lookups in declaration order, stopping at the first gap. A layout lacking both
     * btnCancel and txtTitle reports only btnCancel.
     */
    public static ZmNotificationExceptionGroupsSettingsBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.ViewIds.btnBack;
            ImageButton btnBack = (ImageButton) b_2.a(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.ViewIds.btnCancel;
            Button btnCancel = (Button) b_2.a(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.ViewIds.btnClose;
            Button btnClose = (Button) b_2.a(id, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.ViewIds.btnRight;
            Button btnRight = (Button) b_2.a(id, rootView);
            if (btnRight == null) {
                break missingId;
            }

            id = R.ViewIds.edtSearch;
            ZMSearchBar edtSearch = (ZMSearchBar) b_2.a(id, rootView);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.ViewIds.edtUnVisible;
            EditText edtUnVisible = (EditText) b_2.a(id, rootView);
            if (edtUnVisible == null) {
                break missingId;
            }

            id = R.ViewIds.leftButton;
            FrameLayout leftButton = (FrameLayout) b_2.a(id, rootView);
            if (leftButton == null) {
                break missingId;
            }

            id = R.ViewIds.listView;
            // A view under this ID that is not an MMNotificationExceptionGroupSettingsListView
            // fails here with ClassCastException, not NullPointerException.
            MMNotificationExceptionGroupSettingsListView listView = (MMNotificationExceptionGroupSettingsListView) b_2.a(
                    id, rootView);
            if (listView == null) {
                break missingId;
            }

            id = R.ViewIds.panelListView;
            FrameLayout panelListView = (FrameLayout) b_2.a(id, rootView);
            if (panelListView == null) {
                break missingId;
            }

            id = R.ViewIds.panelSearch;
            RelativeLayout panelSearch = (RelativeLayout) b_2.a(id, rootView);
            if (panelSearch == null) {
                break missingId;
            }

            id = R.ViewIds.panelSearchBar;
            RelativeLayout panelSearchBar = (RelativeLayout) b_2.a(id, rootView);
            if (panelSearchBar == null) {
                break missingId;
            }

            id = R.ViewIds.panelSearchBarReal;
            ZMSearchBar panelSearchBarReal = (ZMSearchBar) b_2.a(id, rootView);
            if (panelSearchBarReal == null) {
                break missingId;
            }

            id = R.ViewIds.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.ViewIds.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) b_2.a(id, rootView);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root itself must still
            // be a LinearLayout for this cast.
            return new ZmNotificationExceptionGroupsSettingsBinding((LinearLayout) rootView, btnBack,
                    btnCancel, btnClose, btnRight, edtSearch, edtUnVisible, leftButton, listView,
                    panelListView, panelSearch, panelSearchBar, panelSearchBarReal, panelTitleBar,
                    txtTitle);
        }
        // id still holds the lookup that returned null, so the message names that view, for
        // example "<package>:id/panelSearchBarReal".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
