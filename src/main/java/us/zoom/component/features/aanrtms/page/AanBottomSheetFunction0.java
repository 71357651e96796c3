/*
 * Routes four zero-argument actions through one Function0 that holds a selector plus two captured
 * objects. invoke() switches on kind, casts target and argument to the types that case needs and
 * returns the static method's result. A callback built with mismatched objects fails only when it
 * is invoked, not when it is constructed.
 */
package us.zoom.component.features.aanrtms.page;

import android.app.Activity;
import android.content.Context;

import b2.x1_2;

import f10.o0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.BottomSheetHelper;
import us.zoom.proguard.ChatListItem;
import us.zoom.proguard.ActivityHelper;
import us.zoom.zimmsg.teamchat.chatlist.comm.menu.CSLBizvMenuViewModel;

public final class AanBottomSheetFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public AanBottomSheetFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmAanBottomSheetPage.invokeFinishActivity((Activity) this.target, (ZmAanBottomSheetPage) this.argument);
            case 1:
                // Here the target is itself a Function1. This class does not call it and only
                // hands it to the helper together with the second value.
                return BottomSheetHelper.dismissWithCallback((Function1) this.target, (x1_2) this.argument);
            case 2:
                return ActivityHelper.startWithScope((Context) this.target, (o0_2) this.argument);
            default:
                // Default covers every kind above 2 and any negative value.
                return CSLBizvMenuViewModel.removeSessionAction((CSLBizvMenuViewModel) this.target, (ChatListItem) this.argument);
        }
    }
}
