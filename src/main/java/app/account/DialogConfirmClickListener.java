/*
 * Click listener that, on each tap, asks the owner for its fragment and calls onDialogConfirmed on
 * it.
 */
package app.account;

import android.app.AlertDialog;
import android.view.View;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final AccountManagementFragment.OtpRequestOwner owner;

    public DialogConfirmClickListener(AccountManagementFragment.OtpRequestOwner fragmentRef, AlertDialog dialog) {
        this.owner = fragmentRef;
    }

    @Override
    public void onClick(View v) {
        // The fragment is fetched from owner at click time, not captured when the listener is
        // built.
        owner.getFragment().onDialogConfirmed();
    }
}
