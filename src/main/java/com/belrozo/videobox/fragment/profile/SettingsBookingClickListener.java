/*
 * Click listener over a DialogFragment target. Selector 0 passes the click to
 * ZmSettingsV2Fragment.Companion.onSignOutClick, and any other value closes a
 * ZmBookingBottomSheetDialogFragment.
 */
package com.belrozo.videobox.fragment.profile;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import us.zoom.booking.ZmBookingBottomSheetDialogFragment;

public final class SettingsBookingClickListener implements android.view.View.OnClickListener {
    public final DialogFragment target;
    public final int selector;

    public SettingsBookingClickListener(DialogFragment target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ZmSettingsV2Fragment.Companion.onSignOutClick((ZmSettingsV2Fragment) this.target, view);
                return;
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved, in the case where plain dismiss() would throw IllegalStateException.
            default:
                ((ZmBookingBottomSheetDialogFragment) this.target).dismissAllowingStateLoss();
                return;
        }
    }
}
