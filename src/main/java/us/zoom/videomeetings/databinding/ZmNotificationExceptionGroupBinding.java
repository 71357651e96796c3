package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.mm.MMNotificationExceptionGroupListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the five views of R.layout.zm_notification_exception_group. bind either fills every field
 * or throws NullPointerException naming the first missing view.
 */
public final class ZmNotificationExceptionGroupBinding implements a_2 {
    private final LinearLayout rootView;

    public final Button btnBack;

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

    /**
     * The view is inflated against parent but attached only through addView. A null parent with
     * attachToParent true fails there with NullPointerException.
     */
    public static ZmNotificationExceptionGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_notification_exception_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnBack, listView, panelTitleBar, txtTitle, viewRight in that order. btnBack must be
     * a Button in this layout, not an ImageButton; any other type fails the cast with
     * ClassCastException.
     */
    public static ZmNotificationExceptionGroupBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.ViewIds.btnBack;
            Button btnBack = (Button) b_2.a(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.ViewIds.listView;
            MMNotificationExceptionGroupListView listView = (MMNotificationExceptionGroupListView) b_2.a(id, rootView);
            if (listView == null) {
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

            id = R.ViewIds.viewRight;
            View viewRight = b_2.a(id, rootView);
            if (viewRight == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ZmNotificationExceptionGroupBinding((LinearLayout) rootView, btnBack, listView,
                    panelTitleBar, txtTitle, viewRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
