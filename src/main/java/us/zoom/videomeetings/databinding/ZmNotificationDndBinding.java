package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the views of R.layout.zm_notification_dnd. Every public field is non-null once bind
 * returns, because bind throws rather than build a binding with a missing view.
 */
public final class ZmNotificationDndBinding implements a_2 {
    private final LinearLayout rootView;

    public final ImageButton btnBack;

    public final Button btnClose;

    public final ZMCheckedTextView chkDndScheduled;

    public final FrameLayout leftButton;

    public final LinearLayout optionDndScheduled;

    public final LinearLayout panelDndFrom;

    public final LinearLayout panelDndTo;

    public final LinearLayout panelSnoozed;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMSettingsLayout panelTurnOnNotification;

    public final TextView txtSnoozed;

    public final TextView txtTimeFrom;

    public final TextView txtTimeTo;

    public final ZMDynTextSizeTextView txtTitle;

    public final View viewRight;

    private ZmNotificationDndBinding(LinearLayout rootView, ImageButton btnBack,
            Button btnClose, ZMCheckedTextView chkDndScheduled,
            FrameLayout leftButton, LinearLayout optionDndScheduled,
            LinearLayout panelDndFrom, LinearLayout panelDndTo,
            LinearLayout panelSnoozed, ZMIOSStyleTitlebarLayout panelTitleBar,
            ZMSettingsLayout panelTurnOnNotification, TextView txtSnoozed,
            TextView txtTimeFrom, TextView txtTimeTo,
            ZMDynTextSizeTextView txtTitle, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.chkDndScheduled = chkDndScheduled;
        this.leftButton = leftButton;
        this.optionDndScheduled = optionDndScheduled;
        this.panelDndFrom = panelDndFrom;
        this.panelDndTo = panelDndTo;
        this.panelSnoozed = panelSnoozed;
        this.panelTitleBar = panelTitleBar;
        this.panelTurnOnNotification = panelTurnOnNotification;
        this.txtSnoozed = txtSnoozed;
        this.txtTimeFrom = txtTimeFrom;
        this.txtTimeTo = txtTimeTo;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * have no parent to resolve against. Use the three-argument form when the result goes into a
     * known container.
     */
    public static ZmNotificationDndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root's layout params be built for it even when attachToParent is
     * false. With attachToParent true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static ZmNotificationDndBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is always false and attaching is done by hand below. That way bind
        // gets the layout's own root; a true argument would return parent instead.
        View root = inflater.inflate(R.layout.zm_notification_dnd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree's root must be a LinearLayout or the cast at the end throws ClassCastException.
     * Views are checked in the order below, and the first absent one is the ID reported.
     * Reordering the lookups changes the message but not whether bind fails.
     */
    public static ZmNotificationDndBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
            id = R.ViewIds.btnBack;
            ImageButton btnBack = (ImageButton) b_2.a(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.ViewIds.btnClose;
            Button btnClose = (Button) b_2.a(id, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.ViewIds.chkDndScheduled;
            ZMCheckedTextView chkDndScheduled = (ZMCheckedTextView) b_2.a(id, rootView);
            if (chkDndScheduled == null) {
                break missingId;
            }

            id = R.ViewIds.leftButton;
            FrameLayout leftButton = (FrameLayout) b_2.a(id, rootView);
            if (leftButton == null) {
                break missingId;
            }

            id = R.ViewIds.optionDndScheduled;
            LinearLayout optionDndScheduled = (LinearLayout) b_2.a(id, rootView);
            if (optionDndScheduled == null) {
                break missingId;
            }

            id = R.ViewIds.panelDndFrom;
            LinearLayout panelDndFrom = (LinearLayout) b_2.a(id, rootView);
            if (panelDndFrom == null) {
                break missingId;
            }

            id = R.ViewIds.panelDndTo;
            LinearLayout panelDndTo = (LinearLayout) b_2.a(id, rootView);
            if (panelDndTo == null) {
                break missingId;
            }

            id = R.ViewIds.panelSnoozed;
            LinearLayout panelSnoozed = (LinearLayout) b_2.a(id, rootView);
            if (panelSnoozed == null) {
                break missingId;
            }

            id = R.ViewIds.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.ViewIds.panelTurnOnNotification;
            ZMSettingsLayout panelTurnOnNotification = (ZMSettingsLayout) b_2.a(id, rootView);
            if (panelTurnOnNotification == null) {
                break missingId;
            }

            id = R.ViewIds.txtSnoozed;
            TextView txtSnoozed = (TextView) b_2.a(id, rootView);
            if (txtSnoozed == null) {
                break missingId;
            }

            id = R.ViewIds.txtTimeFrom;
            TextView txtTimeFrom = (TextView) b_2.a(id, rootView);
            if (txtTimeFrom == null) {
                break missingId;
            }

            id = R.ViewIds.txtTimeTo;
            TextView txtTimeTo = (TextView) b_2.a(id, rootView);
            if (txtTimeTo == null) {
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

            // Reached only when all fifteen lookups above returned non-null.
            return new ZmNotificationDndBinding((LinearLayout) rootView, btnBack, btnClose,
                    chkDndScheduled, leftButton, optionDndScheduled, panelDndFrom, panelDndTo,
                    panelSnoozed, panelTitleBar, panelTurnOnNotification, txtSnoozed, txtTimeFrom,
                    txtTimeTo, txtTitle, viewRight);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing txtTimeTo is
        // reported as "Missing required view with ID: <package>:id/txtTimeTo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
