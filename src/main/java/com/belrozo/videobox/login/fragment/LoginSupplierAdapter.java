/*
 * Lets a stored target be passed where Kotlin expects a no-argument function. invoke picks one of
 * three static calls by caseId and returns whatever that call returns.
 */
package com.belrozo.videobox.login.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.us7;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

// Shared supplier; caseId selects which handler runs.
public final class LoginSupplierAdapter implements Function0 {
    public final int caseId;
    public final Object target;

    public LoginSupplierAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LoginViewFragment.V((LoginViewFragment) this.target);
            case 1:
                return us7.x((us7) this.target);
            // Reached for any caseId but 0 and 1, and here the target itself must be a Function0.
            default:
                return ZClipsRecordingPage.k0((Function0) this.target);
        }
    }
}
