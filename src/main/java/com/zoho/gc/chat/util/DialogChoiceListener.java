/*
 * One dialog click listener serves two uses, chosen by type. Type 0 closes the dialog and runs a
 * stored view action. Any other type hands the click to the emergency-location fragment handler.
 */
package com.zoho.gc.chat.util;

import android.content.DialogInterface;

import com.zoho.gc.ViewActionFunction;

import us.zoom.zphone.zpbx.ui.emergencycall.EmergencyCallSelectLocFragment;

public final class DialogChoiceListener implements DialogInterface.OnClickListener
{
    public final int type;
    public final Object target;

    /**
     * type decides which class target must be in onClick; a mismatch fails with ClassCastException
     * only when a click arrives.
     */
    public DialogChoiceListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.type) {
            case 0: {
                final ViewActionFunction viewActionFunction = (ViewActionFunction) this.target;
                dialogInterface.dismiss();
                viewActionFunction.invoke();
                return;
            }
            // Every type other than 0 lands here, and the dialog and the clicked index or button
            // id are passed on unchanged.
            default: {
                EmergencyCallSelectLocFragment.handleLocationDialogClick((EmergencyCallSelectLocFragment) this.target, dialogInterface, n);
                return;
            }
        }
    }
}
