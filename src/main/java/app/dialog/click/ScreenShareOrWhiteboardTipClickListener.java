/*
 * Turns a dialog button click into a handler call on one of two fragments, picked by the type
 * fixed at construction. Type 0 calls the screen-share mode selector's single-app handler on the
 * instance, and every other value calls the whiteboard tip dialog's continue handler through its
 * Companion.
 */
package app.dialog.click;

import android.content.DialogInterface;

import com.belrozo.videobox.conference.ui.share.dialog.ScreenShareModeSelectorDialog;

import us.zoom.component.features.webwhiteboard.ui.dialog.ZmOpenWhiteboardTipDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;

/** Forwards a dialog click to the handler of the fragment selected by {@code type}. */
public final class ScreenShareOrWhiteboardTipClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ZMDialogFragment fragment;

    public ScreenShareOrWhiteboardTipClickListener(ZMDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each branch casts the stored fragment, so a type that does not match the fragment ends
        // in ClassCastException.
        switch (this.type) {
            case 0:
                ((ScreenShareModeSelectorDialog) this.fragment).onSingleAppClicked(dialogInterface, i);
                return;
            default:
                ZmOpenWhiteboardTipDialog.Companion.onContinueClicked((ZmOpenWhiteboardTipDialog) this.fragment, dialogInterface, i);
                return;
        }
    }
}
