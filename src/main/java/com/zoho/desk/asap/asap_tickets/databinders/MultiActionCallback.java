/*
 * Packs a target and an argument into a one-argument callback whose kind picks one of three
 * branches. Kind 0 delivers loaded validation rules to
 * AddEditTicketBinder.onValidationRulesLoaded$lambda$6 together with the dispatcher group. Kind 1
 * forwards to ZappUIComponent.Q. Every other kind goes to VIPChoseDialogFragment.V with a String.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.jb_2;
import us.zoom.proguard.n28;
import us.zoom.proguard.tt6;
import us.zoom.zapp.fragment.ZappUIComponent;
import us.zoom.zimmsg.teamchat.VIPChoseDialogFragment;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class MultiActionCallback implements Function1 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public MultiActionCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ASAPDispatcherGroup componentTaskGroup = (ASAPDispatcherGroup) this.argument;
                // Target holds the binder and argument holds the group, so the constructor
                // arguments must be given in that order.
                return AddEditTicketBinder.onValidationRulesLoaded$lambda$6((AddEditTicketBinder) this.target, componentTaskGroup, (ArrayList) obj);
            case 1:
                // The static call takes argument first and target second, the reverse of the
                // stored order.
                return ZappUIComponent.Q((tt6) this.argument, (ZappUIComponent) this.target, (jb_2) obj);
            default:
                return VIPChoseDialogFragment.V((n28) this.target, (ZoomMessenger) this.argument, (String) obj);
        }
    }
}
