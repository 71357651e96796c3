/*
 * Runnable that captures an activity and a ConfirmInfo. When run it passes both to
 * ZmZCCHybridPreMeetingFragment.showNormalConfirm$lambda$1.
 */
package com.belrozo.videobox.cci;

import us.zoom.proguard.ConfirmInfo;
import us.zoom.uicommon.activity.ZMActivity;

public final class PreMeetingRunnable implements Runnable {
    public final ZMActivity activity;
    public final ConfirmInfo confirmInfo;

    public PreMeetingRunnable(ZMActivity zMActivity, ConfirmInfo confirmInfo) {
        this.activity = zMActivity;
        this.confirmInfo = confirmInfo;
    }

    @Override
    public final void run() {
        ZmZCCHybridPreMeetingFragment.showNormalConfirm$lambda$1(this.activity, this.confirmInfo);
    }
}
