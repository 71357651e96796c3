/*
 * Serves as a click listener for three different screens, chosen by caseId at construction.
 * onClick casts the stored target to that screen's type and either passes the clicked view to a
 * static handler or, for case 1, updates a chat presenter directly.
 */
package com.belrozo.videobox.login.fragment;

import android.view.View;

import chat.feedback.ChatPresenter;
import us.zoom.zmsg.view.mm.MMConnectAlertView;

// Shared click listener; caseId selects which handler runs.
public final class MagicCodeActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MagicCodeActionClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZmMagicCodeLoginFragment.V((ZmMagicCodeLoginFragment) this.target, view);
                return;
            case 1:
                ChatPresenter chatPresenter = (ChatPresenter) this.target;
                // The state is set first, so refresh runs with the state already at 1.
                chatPresenter.setState(1);
                chatPresenter.refresh();
                return;
            default:
                MMConnectAlertView.b((MMConnectAlertView) this.target, view);
                return;
        }
    }
}
