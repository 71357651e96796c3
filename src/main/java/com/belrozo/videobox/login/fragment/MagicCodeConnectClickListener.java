/*
 * For caseId 0, passes the target fragment and the clicked view to a static handler on
 * ZmMagicCodeLoginFragment. Every other caseId does the same with MMConnectAlertView.
 */
package com.belrozo.videobox.login.fragment;

import android.view.View;

import us.zoom.zmsg.view.mm.MMConnectAlertView;

// Shared click listener; caseId selects which handler runs.
public final class MagicCodeConnectClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MagicCodeConnectClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZmMagicCodeLoginFragment.Y((ZmMagicCodeLoginFragment) this.target, view);
                return;
            // The cast throws ClassCastException at click time if the target is not an
            // MMConnectAlertView.
            default:
                MMConnectAlertView.a((MMConnectAlertView) this.target, view);
                return;
        }
    }
}
