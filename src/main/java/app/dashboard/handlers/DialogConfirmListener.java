/*
 * On a dialog click, ignores the dialog and the button and hands i_2.c a new DrmReturnUpdater for
 * the owning DrmManagementFragment, together with i0_2.a of that fragment.
 */
package app.dashboard.handlers;

import android.content.DialogInterface;

import androidx.lifecycle.i0_2;

import com.bratemex.aol.ui.dashboard.epub.drm.DrmManagementFragment;

import f10.i_2;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
	public final DrmManagementFragment owner;

	public DialogConfirmListener(DrmManagementFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		i_2.c(i0_2.a(owner), null, null, new DrmReturnUpdater(owner, null), 3);
	}
}
