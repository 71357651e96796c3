/*
 * Packs three zero-argument callbacks into one Function0 that carries two captured values, a
 * target and an argument. invoke() picks a branch by kind, casts both values to that branch's
 * types and returns the static call's result.
 */
package us.zoom.component.features.aanrtms.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import f10.o0_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActivityHelper;
import us.zoom.zapp.misc.BasicModeUIMgr;

public final class AanBottomSheetDialogFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is selector, target, argument, and the casts in invoke() depend on that
     * order.
     */
    public AanBottomSheetDialogFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmAanBottomSheetPage.bridgeOnCancelClicked((Activity) this.target, (ZmAanBottomSheetPage) this.argument);
        }
        if (i == 1) {
            return ActivityHelper.cancelWithScope((Context) this.target, (o0_2) this.argument);
        }
        // Default for every kind other than 0 and 1. Here the target is the AlertDialog and the
        // argument the BasicModeUIMgr.
        return BasicModeUIMgr.onDialogAction((AlertDialog) this.target, (BasicModeUIMgr) this.argument);
    }
}
