/*
 * Routes a dialog button click to one of three fragment handlers, chosen by the type set in the
 * constructor. Type 0 goes to the screen-share mode selector's entire-screen handler, 1 goes to
 * the old-whiteboard tip dialog's open-settings handler, and any other value goes to the chat info
 * fragment's dialog handler. The dialog and the pressed button index are passed through unchanged,
 * and the fragment must match the chosen branch's class.
 */
package app.dialog.click;

import android.content.DialogInterface;

import com.belrozo.videobox.conference.ui.share.dialog.ScreenShareModeSelectorDialog;

import us.zoom.component.features.webwhiteboard.ui.dialog.ZmSwitchOldWbTipDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zimmsg.chats.chatinfo.v2.MMChatInfoV2Fragment;

/** Forwards a dialog click to the handler of the fragment selected by {@code type}. */
public final class ShareModeSwitchClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ZMDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                ScreenShareModeSelectorDialog.onEntireScreenClicked((ScreenShareModeSelectorDialog) this.fragment, dialog, which);
                return;
            case 1:
                ZmSwitchOldWbTipDialog.handleOpenSetting((ZmSwitchOldWbTipDialog) this.fragment, dialog, which);
                return;
            default:
                MMChatInfoV2Fragment.onDialogClick((MMChatInfoV2Fragment) this.fragment, dialog, which);
                return;
        }
    }

    public ShareModeSwitchClickListener(ZMDialogFragment zMDialogFragment, int type) {
        this.type = type;
        this.fragment = zMDialogFragment;
    }
}
