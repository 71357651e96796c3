/*
 * Turns a target and an argument into a one-argument callback selected by kind. Kind 0 passes a
 * departments list and the stored Function1 to DepartmentsListBinder.onListDataReady$lambda$2.
 * Every other kind sends a String to LaunchTimepointTracker.a, with the tracker as argument.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.mi4;
import us.zoom.zmsg.ptapp.mgr.LaunchTimepointTracker;

public final class DepartmentsListCallback implements Function1 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public DepartmentsListCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming value must be an ArrayList, or the cast throws ClassCastException.
                return DepartmentsListBinder.onListDataReady$lambda$2((DepartmentsListBinder) this.target, (Function1) this.argument, (ArrayList) obj);
            default:
                return LaunchTimepointTracker.a((mi4.b_2) this.target, (LaunchTimepointTracker) this.argument, (String) obj);
        }
    }
}
