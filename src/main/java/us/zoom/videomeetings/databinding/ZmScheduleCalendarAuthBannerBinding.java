/*
 * Gives typed access to the calendar-auth banner layout: connect and dismiss buttons, an
 * expired-message text view, and the container. The container is the root layout itself. inflate
 * builds the layout and passes the root to bind. bind checks the two buttons, takes the root as
 * the container and then looks up the message. It throws NullPointerException naming the first
 * missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * connectCalendarsContainer and the private root refer to the same ZMPrismLinearLayout object.
 */
public final class ZmScheduleCalendarAuthBannerBinding implements ViewBinding {
    public final ZMPrismButton btnConnect;
    public final ZMPrismButton btnDismiss;
    public final ZMPrismLinearLayout connectCalendarsContainer;
    public final ZMPrismTextView txtCalAuthExpiredMsg;

    private ZmScheduleCalendarAuthBannerBinding(ZMPrismLinearLayout rootView, ZMPrismButton btnConnect, ZMPrismButton btnDismiss, ZMPrismLinearLayout connectCalendarsContainer, ZMPrismTextView txtCalAuthExpiredMsg) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.btnDismiss = btnDismiss;
        this.connectCalendarsContainer = connectCalendarsContainer;
        this.txtCalAuthExpiredMsg = txtCalAuthExpiredMsg;
    }

    private final ZMPrismLinearLayout rootView;

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmScheduleCalendarAuthBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent before bind, and a null parent with attachToParent true throws
     * NullPointerException.
     */
    public static ZmScheduleCalendarAuthBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.zm_schedule_calendar_auth_banner, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findChildViewById searches only below the root and never matches the root itself. That is
     * why the container is taken by cast and not by lookup.
     */
    public static ZmScheduleCalendarAuthBannerBinding bind(View rootView) {
        int id = R.id.btn_connect;
        ZMPrismButton btnConnect = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
        if (btnConnect != null) {
            id = R.id.btn_dismiss;
            ZMPrismButton btnDismiss = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss != null) {
                // The root layout is also the calendars container.
                ZMPrismLinearLayout connectCalendarsContainer = (ZMPrismLinearLayout) rootView;
                // id is updated only for real lookups, so a missing message text reports
                // txtCalAuthExpiredMsg, not the container.
                id = R.id.txtCalAuthExpiredMsg;
                ZMPrismTextView txtCalAuthExpiredMsg = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtCalAuthExpiredMsg != null) {
                    // The same object is passed as root and as container, so getRoot() and
                    // connectCalendarsContainer return one view.
                    return new ZmScheduleCalendarAuthBannerBinding(connectCalendarsContainer, btnConnect, btnDismiss, connectCalendarsContainer, txtCalAuthExpiredMsg);
                }
            }
        }
        // Reached when either button or the message text is absent; the message carries id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
