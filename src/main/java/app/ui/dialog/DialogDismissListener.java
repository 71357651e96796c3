package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

// Dismisses the shared dialog, if one is showing
public final class DialogDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Reads the shared field once so the null check and the dismiss act on the same dialog.
        Dialog dialog = AlertDialogHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
