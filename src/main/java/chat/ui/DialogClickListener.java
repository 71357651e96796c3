/*
 * One click handler serves two dialogs, chosen by type. Type 0 treats target as the chat fragment,
 * dismisses the dialog and opens a system file chooser. Any other type passes the dialog and
 * pressed button to a static handler, with target cast to IDefaultConfContext.
 */
package chat.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.proguard.j18;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ChatFragment2 fragment = (ChatFragment2) target;
                // The dialog is closed before the chooser opens, and a null dialog is allowed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                fragment.cameraIntentLauncher.launch(intent);
                break;
            default:
                j18.l((IDefaultConfContext) target, dialog, which);
                break;
        }
    }
}
