/*
 * On a view click, hands i_2.c a new DrmStatusUpdater for the owning DrmManagementFragment,
 * together with i0_2.a of that fragment; the clicked view is ignored.
 */
package app.dashboard.handlers;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.bratemex.aol.ui.dashboard.epub.drm.DrmManagementFragment;

import f10.i_2;

public final class EpubDrmClickListener implements View.OnClickListener {
	public final DrmManagementFragment owner;

	public EpubDrmClickListener(DrmManagementFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		i_2.c(i0_2.a(owner), null, null, new DrmStatusUpdater(owner, null), 3);
	}
}
