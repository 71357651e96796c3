/*
 * Button listener that closes the clicked dialog, whichever button was pressed.
 */
package app.category;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
