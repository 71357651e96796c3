/*
 * Folds three zero-argument callbacks into one Function0 with two captured values. invoke()
 * chooses a branch by kind, casts target and argument to that branch's types and returns the
 * static call's result.
 */
package us.zoom.component.features.aanrtms.page;

import android.app.Activity;
import android.content.Context;

import f10.o0_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActivityHelper;
import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

public final class AanPageReceiverFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Order is selector, target, argument. The required types depend on the selector: for example,
     * kind 1 needs a Context and then an o0_2.
     */
    public AanPageReceiverFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmAanPage.closeRequested((Activity) this.target, (ZmAanPage) this.argument);
        }
        if (i == 1) {
            return ActivityHelper.closeWithScope((Context) this.target, (o0_2) this.argument);
        }
        // Every kind other than 0 and 1 reaches here with a String argument, and a null String
        // passes the cast unchanged.
        return CSLChatListCallReceiver.onCallAction((CSLChatListCallReceiver) this.target, (String) this.argument);
    }
}
