/*
 * Screen where the user deletes or freezes their account. Either button opens a confirmation
 * dialog; confirming shows a loader and starts the matching call through AccountNetworkOperation,
 * which calls back into onAccountOpsResponse on the main thread. There the loader is hidden and an
 * error is shown as an in-app message. A success instead opens a single-button dialog whose button
 * signs out of Firebase, runs the app logout and clears the saved token. Going back always returns
 * to the dashboard.
 */
package com.velrino.aol.delete_account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.delete_account.network.AccountNetworkOperation;
import com.velrino.aol.delete_account.network.models.DeleteAccountRequest;
import com.velrino.aol.delete_account.network.models.FreezeAccountRequest;
import com.velrino.aol.delete_account.network.responses.AccountDeleteResponse;
import com.velrino.aol.delete_account.network.responses.AccountFreezeResponse;
import com.velrino.aol.delete_account.network.responses.OnNetworkResponse;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

public class DeleteAccountActivity extends AppCompatActivity
        implements
        OnNetworkResponse {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, which needs them to be non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbartitle)
    TextView pageTitle;

    @BindView(R.id.button_deleteAccount)
    MaterialButton deleteAccountButton;
    @BindView(R.id.button_deactivateAccount)
    MaterialButton freezeAccountButton;

    /**
     * Used only to sign the Firebase user out after a successful call.
     */
    private FirebaseAuth mAuth;
    /**
     * Created with this activity as its listener, so every result returns to onAccountOpsResponse.
     */
    private AccountNetworkOperation accountNetworkOperation;
    private CustomLoaderAnimation customLoaderAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);

        // Must follow setContentView, because binding looks up the views in the inflated layout.
        ButterKnife.bind(this);

        mAuth =FirebaseAuth.getInstance();

        pageTitle.setText("Delete Account");
        customLoaderAnimation=new CustomLoaderAnimation(this);
        accountNetworkOperation=new AccountNetworkOperation(this);

        mToolbar.setNavigationOnClickListener(v->{
            onBackPressed();
        });
        // Both buttons share onClick, which picks the dialog text and the confirm action from the
        // clicked view's id.
        deleteAccountButton.setOnClickListener(this::onClick);
        freezeAccountButton.setOnClickListener(this::onClick);
    }
    /**
     * Starts the dashboard and finishes this screen instead of popping the back stack, so both the
     * system back and the toolbar arrow land on the dashboard with a left-to-right slide.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,DashBoardActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    public void onClick(View v) {

        // A fresh dialog layout is inflated on every click, so the listeners set below never carry
        // over from an earlier click.
        View customDialog = LayoutInflater.from(this).inflate(R.layout.dialog_account_operation,null);

        if (customDialog==null) {
            return;
        }
        int viewId=v.getId();
        // This local pageTitle shadows the toolbar title field; here it is the dialog's message
        // text.
        final TextView pageTitle=customDialog.findViewById(R.id.custom_dialog_txt_message);
        final TextView negativeButton=customDialog.findViewById(R.id.custom_dialog_cancel);
        final TextView positiveButton=customDialog.findViewById(R.id.custom_dialog_positive);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(customDialog).create();

        // Cancel only closes the dialog, and no request is sent.
        negativeButton.setOnClickListener(v1->{
            dialog.dismiss();
        });

        switch (viewId){
            case R.id.button_deactivateAccount:
                pageTitle.setText(R.string.dialog_message_freeze_account);
                // Confirming starts the freeze call and then closes the confirmation; the result
                // arrives later through onAccountOpsResponse.
                positiveButton.setOnClickListener(v1 -> {
                    freezeAccountRequest();
                    dialog.dismiss();
                });
                break;
            case R.id.button_deleteAccount:
                pageTitle.setText(R.string.dialog_message_delete_account);
                positiveButton.setOnClickListener(v1 -> {
                    deleteAccountRequest();
                    dialog.dismiss();
                });
                break;
            // An id that matches neither button returns before show, so no dialog appears.
            default:
                return;
        }

        dialog.show();
    }

    /**
     * Shows the loader, which onAccountOpsResponse hides on both success and error.
     */
    private void freezeAccountRequest() {
        customLoaderAnimation.showDialog();
        FreezeAccountRequest request = new FreezeAccountRequest();
        accountNetworkOperation.makeAccountFreezeRequest(request);
    }

    private void deleteAccountRequest() {
        customLoaderAnimation.showDialog();
        DeleteAccountRequest request = new DeleteAccountRequest();
        accountNetworkOperation.makeAccountDeleteRequest(request);
    }

    @Override
    public void onAccountOpsResponse(AccountDeletionViewModel accountDeletionViewModel) {
        // The loader is hidden first, so every outcome clears it, including errors.
        customLoaderAnimation.hideDialog();

        ErrorResponse error = accountDeletionViewModel.getError();
        AccountDeleteResponse accountDeleteResponse = accountDeletionViewModel.getAccountDeleteResponse();
        AccountFreezeResponse accountFreezeResponse = accountDeletionViewModel.getAccountFreezeResponse();
        // The error slot wins: when it is set, the reply slots are ignored and the user stays
        // signed in.
        if (error!=null){
            Utilites.showMessageInApp(this, error.getError());
            return;
        }

        if (accountDeleteResponse != null) {
            // Both deletion and freeze sign the user out here.
            showLogoutCustomDialog(accountDeleteResponse.message, true);
        } else if (accountFreezeResponse != null) {
            showLogoutCustomDialog(accountFreezeResponse.message, true);
        }
    }

    /**
     * Builds the result dialog. When isLogout is true, its button ends the session; both callers
     * pass true.
     */
    private void showLogoutCustomDialog(String message, boolean isLogout) {
        View customDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_custom_single_button,null);
        AlertDialog.Builder materialDialog=new AlertDialog.Builder(this);
        materialDialog.setView(customDialog);

        final TextView positiveButton=customDialog.findViewById(R.id.custom_dialog_positive);
        final TextView messageTv = customDialog.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog dialog = materialDialog.create();
        messageTv.setText(message);
        positiveButton.setOnClickListener(view -> {

            // Order on confirm: sign out of Firebase only when a user is signed in, run the app
            // logout helper, then set the saved token to null.
            if (isLogout) {
                if (mAuth.getCurrentUser()!=null)
                    mAuth.signOut();
                Utilites.callLogoutFromApp(this);
                SharedPrefsHelper.getInstance().save("token",null);
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
