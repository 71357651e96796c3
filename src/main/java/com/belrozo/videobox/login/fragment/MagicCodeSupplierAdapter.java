/*
 * Adapts a stored target to Kotlin's Function0 so it can be passed where a no-argument supplier is
 * needed. invoke selects one of four static calls by caseId and returns that call's result
 * unchanged.
 */
package com.belrozo.videobox.login.fragment;

import state.MutableState2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.f05;
import us.zoom.proguard.ra0;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

// Shared supplier; caseId selects which handler runs.
public final class MagicCodeSupplierAdapter implements Function0 {
    public final int caseId;
    public final Object target;

    public MagicCodeSupplierAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ZmMagicCodeLoginFragment.U((ZmMagicCodeLoginFragment) this.target);
            case 1:
                return f05.d((f05) this.target);
            case 2:
                return ra0.y((MutableState2) this.target);
            // caseId 3 and any value outside 0 to 2 end here, and the target itself is then
            // expected to be a Function0.
            default:
                return ZClipsRecordingPage.m0((Function0) this.target);
        }
    }
}
