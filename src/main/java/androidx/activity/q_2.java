/*
 * Runs one of two deferred actions, chosen by the case index, each of which needs two stored
 * values. Case 0 passes an activity and a dispatcher to ComponentActivity.j, and any other index
 * forwards a token string to an account fragment.
 */
package androidx.activity;

import us.zoom.zphone.zpbx.ui.switchcap.PhoneCAPSwitchAccountFragment;

public final class q_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public q_2(int caseIndex, Object payload, Object extra) {
        this.p = caseIndex;
        this.B = payload;
        this.G = extra;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                ComponentActivity.j((ComponentActivity) this.B, (OnBackPressedDispatcher) this.G);
                return;
            default:
                PhoneCAPSwitchAccountFragment.SwitchCAPDoneListener.forwardLoginToken((PhoneCAPSwitchAccountFragment) this.B, (String) this.G);
                return;
        }
    }
}
