package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.R.ViewIds;

/**
 * Holds the views of zm_schedule_calendar_auth_banner. connectCalendarsContainer and getRoot()
 * return the same object.
 */
public final class ZmScheduleCalendarAuthBannerBinding implements a_2 {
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

    public static ZmScheduleCalendarAuthBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below so that the new
        // root, not the parent, goes to bind.
        View inflate = inflater.inflate(R.layout.zm_schedule_calendar_auth_banner, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmScheduleCalendarAuthBannerBinding bind(View rootView) {
        int id = ViewIds.btn_connect;
        ZMPrismButton btnConnect = (ZMPrismButton) b_2.a(id, rootView);
        if (btnConnect != null) {
            id = ViewIds.btn_dismiss;
            ZMPrismButton btnDismiss = (ZMPrismButton) b_2.a(id, rootView);
            if (btnDismiss != null) {
                // The root layout is also the calendars container.
                ZMPrismLinearLayout connectCalendarsContainer = (ZMPrismLinearLayout) rootView;
                // The root cast above runs before this lookup. A root of the wrong type therefore
                // fails with ClassCastException even when txtCalAuthExpiredMsg is also missing.
                id = ViewIds.txtCalAuthExpiredMsg;
                ZMPrismTextView txtCalAuthExpiredMsg = (ZMPrismTextView) b_2.a(id, rootView);
                if (txtCalAuthExpiredMsg != null) {
                    // rootView is passed twice: once as the root and once as the container field.
                    return new ZmScheduleCalendarAuthBannerBinding(connectCalendarsContainer, btnConnect, btnDismiss, connectCalendarsContainer, txtCalAuthExpiredMsg);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
