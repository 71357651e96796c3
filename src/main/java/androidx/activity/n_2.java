/*
 * Wraps one of six deferred calls as a no-argument function. The case index fixed at construction
 * picks which static helper receives the stored payload, and the payload must match that helper's
 * parameter type or invoke throws ClassCastException.
 */
package androidx.activity;

import com.belrozo.videobox.billing.webview.SubscriptionPurchaseLogic;

import kotlin.jvm.functions.Function0;

import state.MutableState2;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.proguard.LazyComponent;
import us.zoom.proguard.LazyHolder;
import us.zoom.zimmsg.teamchat.reminders.IMReactiveRemindersFragment;

public final class n_2 implements Function0 {
    public final int p;
    public final Object B;

    public n_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return ComponentActivity.l((ComponentActivity) this.B);
            case 1:
                return SubscriptionPurchaseLogic.provideState((SubscriptionPurchaseLogic) this.B);
            case 2:
                return ConfirmDialog.computeState((MutableState2) this.B);
            case 3:
                return LazyComponent.createValue((LazyComponent) this.B);
            // Cases 3 and 4 hand a lazy component or a lazy holder to its own createValue helper.
            case 4:
                return LazyHolder.createValue((LazyHolder) this.B);
            // Every index of 5 or more lands here.
            default:
                return IMReactiveRemindersFragment.deriveState((IMReactiveRemindersFragment) this.B);
        }
    }
}
