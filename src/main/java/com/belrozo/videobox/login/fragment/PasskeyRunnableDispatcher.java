/*
 * When run, hands the stored target to a static call on ZmPasskeyLoginFragment for caseId 0, or to
 * the a_2 class for any other caseId.
 */
package com.belrozo.videobox.login.fragment;

// Shared runnable; caseId selects which handler runs.
public final class PasskeyRunnableDispatcher implements Runnable {
    public final int caseId;
    public final Object target;

    public PasskeyRunnableDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ZmPasskeyLoginFragment.W((ZmPasskeyLoginFragment) this.target);
                return;
            // The target is cast only at run time, so a target of another type fails only when the
            // runnable executes.
            default:
                us.zoom.zphone.zpbx.ui.o_2.a_2.b((us.zoom.zphone.zpbx.ui.o_2.a_2) this.target);
                return;
        }
    }
}
