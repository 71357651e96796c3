/*
 * Sends each view click, together with the stored target and callback, to a handler chosen by
 * type. Type 0 passes them as AlertDialog and Function0 to ZDUtil.onDialogClick, and any other
 * type passes them as mc3 and sp3 to tp3.i. The casts happen at click time, not at construction.
 */
package com.zoho.desk.conversation.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.mc3;
import us.zoom.proguard.sp3;
import us.zoom.proguard.tp3;

public final class DialogClickListener implements View.OnClickListener{
    public final int type;
    public final Object target;
    public final Object callback;
    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.callback = obj2;
    }
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ZDUtil.onDialogClick((AlertDialog) this.target, (Function0) this.callback, view);
                return;
            default:
                tp3.i((mc3) this.target, (sp3) this.callback, view);
                return;
        }
    }
}
