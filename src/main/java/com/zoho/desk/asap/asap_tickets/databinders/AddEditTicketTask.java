/*
 * Wraps a target in a no-argument task whose kind picks one of four actions: refreshing the
 * add-edit captcha, reading a nullable flag, cancelling a held task, or a delegated call for any
 * kind above 2. Each branch casts target to its own type, so the target must match the kind.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import f10.g2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l9.c_2;

import us.zoom.proguard.ei7;

public final class AddEditTicketTask implements Function0 {
    public final int kind;

    public final Object target;

    public AddEditTicketTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddEditTicketBinder.refreshCaptchaCallback$lambda$8((AddEditTicketBinder) this.target);
            case 1:
                Boolean bool = ((i30.f2_2) this.target).c.b.j;
                // A null flag counts as false, so case 1 yields true only when the flag is set to
                // true.
                if (bool != null) {
                    return bool.booleanValue();
                }
                return false;
            case 2:
                g2_2 task = ((c_2) this.target).h;
                // The cancel call is skipped when no task is held, and the branch still returns
                // Unit.
                if (task != null) {
                    task.cancel(null);
                }
                return Unit.INSTANCE;
            default:
                return ei7.l((ei7) this.target);
        }
    }
}
