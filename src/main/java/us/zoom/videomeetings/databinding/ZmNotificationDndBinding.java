/*
 * Gives typed access to the views of the zm_notification_dnd layout so callers can reach them
 * without repeating id lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up fifteen child views by id in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor. The first
 * id that cannot be found stops the lookup and raises a NullPointerException naming that id. Every
 * reference is final, so a binding stays tied to one inflated tree for its whole life.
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
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class ZmNotificationDndBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot. bind casts the root it is given to
     * LinearLayout, so any other root type fails there with ClassCastException.
     */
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

    /**
     * Private, so instances come only from bind. By the time bind calls it, every argument has
     * already been checked to be non-null, and the constructor just stores them.
     */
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

    /**
     * Returns the same LinearLayout that was handed to bind, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
     * a container and is left detached.
     */
    public static ZmNotificationDndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmNotificationDndBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build the root's layout params from that container. Attaching
        // afterwards with addView means bind receives the layout's own root rather than the parent
        // the inflater would otherwise return.
        View root = inflater.inflate(R.layout.zm_notification_dnd, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written, so when several children are missing, only the first in
     * this order is reported. Each found view is cast to its field type. A view of another type
     * under the same id fails with ClassCastException instead of the NullPointerException below.
     */
    public static ZmNotificationDndBinding bind(View rootView) {
        // Breaking out of the block leaves id set to the view that could not be found.
        int id;
        missingId: {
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

            id = R.id.chkDndScheduled;
            ZMCheckedTextView chkDndScheduled = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkDndScheduled == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.optionDndScheduled;
            LinearLayout optionDndScheduled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionDndScheduled == null) {
                break missingId;
            }

            id = R.id.panelDndFrom;
            LinearLayout panelDndFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelDndFrom == null) {
                break missingId;
            }

            id = R.id.panelDndTo;
            LinearLayout panelDndTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelDndTo == null) {
                break missingId;
            }

            id = R.id.panelSnoozed;
            LinearLayout panelSnoozed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelSnoozed == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.panelTurnOnNotification;
            ZMSettingsLayout panelTurnOnNotification = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTurnOnNotification == null) {
                break missingId;
            }

            id = R.id.txtSnoozed;
            TextView txtSnoozed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSnoozed == null) {
                break missingId;
            }

            id = R.id.txtTimeFrom;
            TextView txtTimeFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeFrom == null) {
                break missingId;
            }

            id = R.id.txtTimeTo;
            TextView txtTimeTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeTo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // viewRight is kept as a plain View, so no cast is applied and any view type under
            // this id is accepted.
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded, so every argument passed here is
            // non-null.
            return new ZmNotificationDndBinding((LinearLayout) rootView, btnBack, btnClose,
                    chkDndScheduled, leftButton, optionDndScheduled, panelDndFrom, panelDndTo,
                    panelSnoozed, panelTitleBar, panelTurnOnNotification, txtSnoozed, txtTimeFrom,
                    txtTimeTo, txtTitle, viewRight);
        }
        // Reached only by breaking out of the block. The numeric id is turned into its full
        // resource name, in the package:type/entry form that Resources.getResourceName returns, so
        // the message names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
