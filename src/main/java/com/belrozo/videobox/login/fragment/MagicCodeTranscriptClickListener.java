/*
 * One click listener type is reused by three screens. The caseId given at construction fixes which
 * static handler receives the target and the clicked view, and the target is cast only when a
 * click arrives.
 */
package com.belrozo.videobox.login.fragment;

import android.view.View;

import us.zoom.zmsg.view.mm.MMConnectAlertView;
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptSettingsFragment;

// Shared click listener; caseId selects which handler runs.
public final class MagicCodeTranscriptClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MagicCodeTranscriptClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZmMagicCodeLoginFragment.W((ZmMagicCodeLoginFragment) this.target, view);
                return;
            case 1:
                MMConnectAlertView.f((MMConnectAlertView) this.target, view);
                return;
            // Taken for caseId 2 and any other unlisted value, so the target must then be a
            // PBXLiveTranscriptSettingsFragment.
            default:
                PBXLiveTranscriptSettingsFragment.Y((PBXLiveTranscriptSettingsFragment) this.target, view);
                return;
        }
    }
}
