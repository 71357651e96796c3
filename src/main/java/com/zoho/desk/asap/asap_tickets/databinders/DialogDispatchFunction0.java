/*
 * Runs one of two deferred actions picked by mode, with two captured objects whose types depend on
 * that mode. Mode 0 calls TicketPropertiesBinder.buildListData$lambda$101$lambda$92 with the
 * binder and a callback, and every other mode calls BasicModeUIMgr.onDialogAction.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.zapp.misc.BasicModeUIMgr;

public final class DialogDispatchFunction0 implements Function0 {
    public final int mode;
    public final Object second;
    public final Object third;

    public DialogDispatchFunction0(int i, Object obj, Object obj2) {
        this.mode = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TicketPropertiesBinder.buildListData$lambda$101$lambda$92((TicketPropertiesBinder) this.second, (Function1) this.third);
            default:
                // The manager sits in the first slot but is passed after the AlertDialog, so
                // callers construct this with the manager first and the dialog second.
                BasicModeUIMgr basicModeUIMgr = (BasicModeUIMgr) this.second;
                return BasicModeUIMgr.onDialogAction((AlertDialog) this.third, basicModeUIMgr);
        }
    }
}
