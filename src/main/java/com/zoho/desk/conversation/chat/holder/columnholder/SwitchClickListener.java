/*
 * Click listener whose behavior is picked by an integer type fixed at construction.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import us.zoom.proguard.ViewClickUtils;

public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    public SwitchClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 only reads UploadAttachmentHolder.DEFAULT_VALUE into a local and has no other
            // effect. Any other type value hands the clicked view to
            // ViewClickUtils.handleViewClick.
            case 0:
                int defaultValue = UploadAttachmentHolder.DEFAULT_VALUE;
                return;
            default:
                ViewClickUtils.handleViewClick(view);
                return;
        }
    }
}
