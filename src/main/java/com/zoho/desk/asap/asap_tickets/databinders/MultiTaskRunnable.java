/*
 * Runs one of five deferred actions chosen by kind, using a stored target and argument. Kind 0
 * invokes the ticket filter binder's list-data lambda with a callback. Kind 1 runs j_2.a on the
 * holder and then the stored Function0. Kinds 2 and 3 and the default delegate to static helpers.
 * The second constructor fixes kind at 2.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u30.j_2;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage;
import us.zoom.proguard.n15;
import us.zoom.proguard.uu6;
import us.zoom.proguard.yg7;

public final class MultiTaskRunnable implements Function0 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TicketFilterBinder.invokeListDataLambda$lambda$1((TicketFilterBinder) this.target, (Function1) this.argument);
            case 1:
                u30.h_2 holder = (u30.h_2) this.target;
                Function0 function0 = (Function0) this.argument;
                // The holder step comes first, and the stored Function0 runs only if j_2.a returns
                // without throwing.
                j_2.a(holder);
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                return Zm3DAvatarPage.F((Function1) this.argument, (uu6) this.target);
            case 3:
                return n15.b((n15) this.target, (List) this.argument);
            default:
                return yg7.T((Context) this.target, (f10.o0_2) this.argument);
        }
    }

    /**
     * Builds kind 2 directly, storing the function as argument and the state as target, which is
     * the layout case 2 reads back.
     */
    public MultiTaskRunnable(Function1 function1, uu6 state) {
        this.kind = 2;
        this.argument = function1;
        this.target = state;
    }
}
