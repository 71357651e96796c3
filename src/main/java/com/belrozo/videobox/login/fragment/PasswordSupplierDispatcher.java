package com.belrozo.videobox.login.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStartReceivedDialog;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

// Shared supplier; caseId selects which handler runs.
public final class PasswordSupplierDispatcher implements Function0 {
    public final int caseId;
    public final Object target;

    public PasswordSupplierDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ZmPasswordLoginFragment.Z((ZmPasswordLoginFragment) this.target);
            case 1:
                return ZmRequestStartReceivedDialog.e((ZmRequestStartReceivedDialog) this.target);
            // Every caseId besides 0 and 1 reaches this branch, so the target must then be a
            // ZClipsRecordingPage.
            default:
                return ZClipsRecordingPage.X((ZClipsRecordingPage) this.target);
        }
    }
}
