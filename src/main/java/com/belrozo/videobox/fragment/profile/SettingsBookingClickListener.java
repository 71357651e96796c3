package com.belrozo.videobox.fragment.profile;

import android.view.View;

import androidx.fragment.app.s_2;

import us.zoom.booking.ZmBookingBottomSheetDialogFragment;

/**
 * selector 0 needs a ZmSettingsV2Fragment target. Any other value needs a
 * ZmBookingBottomSheetDialogFragment. The wrong pairing throws ClassCastException when clicked.
 */
public final class SettingsBookingClickListener implements android.view.View.OnClickListener {
    public final s_2 target;
    public final int selector;

    public SettingsBookingClickListener(s_2 fragment, int i) {
        this.selector = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ZmSettingsV2Fragment.onSignOutClick((ZmSettingsV2Fragment) this.target, view);
                return;
            default:
                ZmBookingBottomSheetDialogFragment.dismissSheet((ZmBookingBottomSheetDialogFragment) this.target, view);
                return;
        }
    }
}
