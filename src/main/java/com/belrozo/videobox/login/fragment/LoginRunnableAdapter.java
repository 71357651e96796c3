/*
 * Stores a target and an integer so one Runnable class can be posted and later forward to one of
 * two static calls. The integer chooses the call when run.
 */
package com.belrozo.videobox.login.fragment;

import us.zoom.proguard.j14;
import us.zoom.proguard.qi1;

// Shared runnable; caseId selects which handler runs.
public final class LoginRunnableAdapter implements Runnable {
    public final int caseId;
    public final qi1 target;

    public LoginRunnableAdapter(qi1 source, int i) {
        this.caseId = i;
        this.target = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ZmPasswordLoginFragment.Y((ZmPasswordLoginFragment) this.target);
                return;
            // Any caseId other than 0 lands here, negatives included, so the target must then be a
            // j14 or run throws ClassCastException.
            default:
                j14.a((j14) this.target);
                return;
        }
    }
}
