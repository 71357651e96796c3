package us.zoom.prism.dialog;

import android.content.DialogInterface;

/**
 * Stand-in for prism's dialog callbacks (not in this tree): a button listener is handed the prism dialog and the
 * button, and serves wherever an alert dialog's button listener goes.
 */
public interface PrismDialogInterface {
    interface OnClickListener extends DialogInterface.OnClickListener {
        void onClick(PrismDialog2 dialog, int which);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            onClick(new PrismDialog2(dialog), which);
        }
    }
}
