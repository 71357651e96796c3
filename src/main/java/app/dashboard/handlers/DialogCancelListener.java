/*
 * Click handler that only cancels its own dialog, whichever button was pressed.
 */
package app.dashboard.handlers;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
