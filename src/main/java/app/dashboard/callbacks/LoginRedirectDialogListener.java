/*
 * Answers the register dialog's three buttons on behalf of the main fragment. Only sign-in does
 * anything: it closes the dialog and opens the login screen, passing the stored origin tag under
 * the key "from". Close and sign-up have empty bodies, so pressing either runs no code here.
 */
package app.dashboard.callbacks;

import android.app.AlertDialog;
import android.os.Bundle;

import com.bratemex.aol.ui.dashboard.home.MainFragment;
import com.bratemex.aol.ui.login.LoginActivity;

import app.dialog2.RegisterDialog;

public final class LoginRedirectDialogListener implements RegisterDialog.RegisterDialogCallback {
    public final String from;
    public final MainFragment fragment;

    public LoginRedirectDialogListener(String str, MainFragment mainFragment) {
        this.from = str;
        this.fragment = mainFragment;
    }

    @Override // app.dialog2.RegisterDialog.RegisterDialogCallback
    public final void onCloseRequested(AlertDialog alertDialog) {
    }

    @Override // app.dialog2.RegisterDialog.RegisterDialogCallback
    public final void onSignInRequested(AlertDialog alertDialog) {
        alertDialog.dismiss();
        Bundle bundle = new Bundle();
        // A null from value is passed as-is, so the login screen receives exactly the string this
        // listener was built with.
        bundle.putString("from", this.from);
        this.fragment.startActivityWithBundle(bundle, LoginActivity.class);
    }

    @Override // app.dialog2.RegisterDialog.RegisterDialogCallback
    public final void onSignUpRequested(AlertDialog alertDialog) {
    }
}
