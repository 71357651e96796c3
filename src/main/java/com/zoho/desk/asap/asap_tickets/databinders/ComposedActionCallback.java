/*
 * Bundles a target and an argument into a one-argument callback whose kind picks the branch. Kind
 * 0 hands a loaded group list to AddEditTicketBinder.onGroupListLoaded. Kind 1 forwards to
 * ZappUIComponent.B. Every other kind turns a packed delta into one float and feeds it to the
 * scroll target.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import androidx.compose.foundation.gestures.Orientation;

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.d_2;

import us.zoom.proguard.jb_2;
import us.zoom.proguard.tt6;
import us.zoom.zapp.fragment.ZappUIComponent;

import gesture.g0_2;
import gesture.p_2;

public final class ComposedActionCallback implements Function1 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public ComposedActionCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ASAPDispatcherGroup componentTaskGroup = (ASAPDispatcherGroup) target;
                // Here target is the dispatcher group and argument is the binder, which is the
                // reverse of the order MultiActionCallback uses for the same two types.
                return AddEditTicketBinder.onGroupListLoaded((AddEditTicketBinder) argument, componentTaskGroup, (ArrayList) obj);
            case 1:
                return ZappUIComponent.B((tt6) target, (ZappUIComponent) argument, (jb_2) obj);
            default:
                g0_2 scrollTarget = (g0_2) target;
                z0.j0_2 scrollLogic = (z0.j0_2) argument;
                long delta = ((p_2.b_2) obj).a;
                // d_2.g receives -1 when i0 is set and 1 otherwise, together with the raw delta.
                long scaled = d_2.g(scrollLogic.i0 ? -1.0F : 1.0F, delta);
                Orientation orientation = scrollLogic.e0;
                z0.h0_2.a companion = z0.h0_2.a;
                // the packed value holds two floats: low 32 bits for the vertical axis, high 32 bits for the horizontal one
                scrollTarget.a(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? 0xffffffffL & scaled : scaled >> 32)));
                return Unit.INSTANCE;
        }
    }
}
