/*
 * Turns a dialog button click into a static handler call on one of two fragments, chosen by the
 * type given at construction. Type 0 sends the click to the screen-share mode selector's cancel
 * handler, and any other value sends it to the chat info fragment's delete-dialog handler.
 */
package app.dialog.click;

import android.content.DialogInterface;

import com.belrozo.videobox.conference.ui.share.dialog.ScreenShareModeSelectorDialog;

import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zimmsg.chats.chatinfo.v2.MMChatInfoV2Fragment;

/** Forwards a dialog click to the handler of the fragment selected by {@code type}. */
public final class ScreenShareOrChatInfoClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ZMDialogFragment fragment;

    public ScreenShareOrChatInfoClickListener(ZMDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored fragment must be of the class that the type selects, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ScreenShareModeSelectorDialog.onCancelClicked((ScreenShareModeSelectorDialog) this.fragment, dialogInterface, i);
                return;
            default:
                MMChatInfoV2Fragment.onDeleteDialogClick((MMChatInfoV2Fragment) this.fragment, dialogInterface, i);
                return;
        }
    }
}
