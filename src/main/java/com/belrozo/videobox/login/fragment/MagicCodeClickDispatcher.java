/*
 * Routes a click to one of three targets picked by caseId. Two branches pass the clicked view on
 * to a static handler, while case 1 calls a method on a form fragment and ignores the view.
 */
package com.belrozo.videobox.login.fragment;

import android.view.View;

import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment;

import us.zoom.zmsg.view.mm.MMConnectAlertView;

// Shared click listener; caseId selects which handler runs.
public final class MagicCodeClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MagicCodeClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZmMagicCodeLoginFragment.X((ZmMagicCodeLoginFragment) this.target, view);
                return;
            case 1:
                ((DorvenoFormFragment) this.target).M8();
                return;
            // Any caseId other than 0 or 1 is treated as this branch, so the target must then be
            // an MMConnectAlertView.
            default:
                MMConnectAlertView.d((MMConnectAlertView) this.target, view);
                return;
        }
    }
}
