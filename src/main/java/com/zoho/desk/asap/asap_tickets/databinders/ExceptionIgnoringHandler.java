/*
 * For kind 0, accepts a ZDPortalException and discards it, returning Unit, so a failure passed
 * here has no effect. Every other kind forwards the argument to iu8.b.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.iu8;

public final class ExceptionIgnoringHandler implements Function1 {
    public final int kind;

    public ExceptionIgnoringHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast still runs, so a non-exception argument throws even though the value is
                // unused.
                ZDPortalException it = (ZDPortalException) obj;
                return Unit.INSTANCE;
            default:
                return iu8.b((r3.j0_2) obj);
        }
    }
}
