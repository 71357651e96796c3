/*
 * View click listener switched by type: with 0, target is an AlertDialog that is simply dismissed;
 * with any other value, target is a Function0 passed, together with the clicked view, to
 * ViewClickHelper.handleClick.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ViewClickHelper;

public final class DialogClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;

    public DialogClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.type) {

            case 0:{
                ((AlertDialog) this.target).dismiss();
                return;
            }
            default:{
                // Any non-zero type reaches this branch, so target must be a Function0 here, or
                // the cast throws.
                ViewClickHelper.handleClick(view, (Function0) this.target);
                return;
            }

        }
    }
}
