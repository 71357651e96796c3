/*
 * Turns a captured target and a mode into a no-argument action. Mode 0 runs the target as a
 * Function0 through AddEditTicketBinder.runCallback, and every other mode hands it, cast to
 * ShareCommandManager, to runCommand.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareCommandManager;

public final class TicketDispatchFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    public TicketDispatchFunction0(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AddEditTicketBinder.runCallback((Function0) this.target);
            default:
                return ShareCommandManager.runCommand((ShareCommandManager) this.target);
        }
    }
}
