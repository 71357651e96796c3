/*
 * One click listener class serves two kinds of target, and the integer type fixed at construction
 * picks which one. The target is stored under a shared interface type and cast back in onClick.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import app.util.dimen.TimePickerDialog2;
import us.zoom.zimmsg.draft.MMDraftsFragment;

public final class DialogOrDraftsClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The object passed in must match the type code, or the cast in onClick fails at the first
     * click.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogOrDraftsClickListener(View.OnCreateContextMenuListener obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 expects a TimePickerDialog2 and shows it only when it is not already showing.
            // Any other type value passes the target and the clicked view to
            // MMDraftsFragment.handleViewClick.
            case 0:
                TimePickerDialog2 dialog = (TimePickerDialog2) this.target;
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                return;
            default:
                MMDraftsFragment.handleViewClick((MMDraftsFragment) this.target, view);
                return;
        }
    }
}
