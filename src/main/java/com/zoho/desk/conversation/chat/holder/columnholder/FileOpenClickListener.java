/*
 * Click listener that picks its action from an integer type fixed at construction. The target is
 * stored as Object and cast in onClick, so it must match the type code.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import com.zoho.desk.filechooser.ZDFileChooserUtil;

import java.io.File;

import us.zoom.zphone.zpbx.ui.SipConnectAlertView;

public final class FileOpenClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public FileOpenClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 treats the target as a File and opens an intent chooser for it from the
            // clicked view's context. Any other type value hands the target, cast to
            // SipConnectAlertView, and the view to SipConnectAlertView.handleViewClick.
            case 0:
                File file = (File) this.target;
                ZDFileChooserUtil.openIntentChooser(view.getContext(), file);
                return;
            default:
                SipConnectAlertView.handleViewClick((SipConnectAlertView) this.target, view);
                return;
        }
    }
}
