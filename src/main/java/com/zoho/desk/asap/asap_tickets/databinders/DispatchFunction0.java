/*
 * Wraps one captured object and a mode into a no-argument action. Mode 0 treats the object as an
 * ASAPDispatcherGroup for onTicketFieldsTranslationLoaded$lambda$41. Every other value, for
 * instance 1 or -1, treats it as an ActionRunner for runAction.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionRunner;

public final class DispatchFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    public DispatchFunction0(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AddEditTicketBinder.onTicketFieldsTranslationLoaded$lambda$41((ASAPDispatcherGroup) this.target);
            default:
                return ActionRunner.runAction((ActionRunner) this.target);
        }
    }
}
