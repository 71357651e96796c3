/*
 * Gives typed access to the five child views of the zm_notification_exception_group layout, whose
 * root must be a LinearLayout. Both inflate overloads funnel into bind, which finds each child by
 * id in a fixed order and builds the binding through a private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException carrying its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.mm.MMNotificationExceptionGroupListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmNotificationExceptionGroupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnBack;

    /**
     * Typed as the app's own list view class, so callers can use its methods directly. bind's cast
     * fails with ClassCastException if the layout puts another view type under this id.
     */
    public final MMNotificationExceptionGroupListView listView;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMDynTextSizeTextView txtTitle;

    public final View viewRight;

    private ZmNotificationExceptionGroupBinding(LinearLayout rootView,
            Button btnBack, MMNotificationExceptionGroupListView listView,
            ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle,
            View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.listView = listView;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmNotificationExceptionGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationExceptionGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater even when attachToParent is true. Parent only supplies
        // layout params here, and attaching is done separately so bind gets the layout root.
        View root = inflater.inflate(R.layout.zm_notification_exception_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnBack, listView, panelTitleBar, txtTitle and viewRight in that order; a miss on
     * btnBack is reported even if later views are also absent.
     */
    public static ZmNotificationExceptionGroupBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.listView;
            MMNotificationExceptionGroupListView listView = (MMNotificationExceptionGroupListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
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

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Only reached when all five views were found. The root itself is cast, not looked up,
            // so a non-LinearLayout root fails here with ClassCastException.
            return new ZmNotificationExceptionGroupBinding((LinearLayout) rootView, btnBack, listView,
                    panelTitleBar, txtTitle, viewRight);
        }
        // Converts the last id tried into its resource name, so the exception message identifies
        // the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
