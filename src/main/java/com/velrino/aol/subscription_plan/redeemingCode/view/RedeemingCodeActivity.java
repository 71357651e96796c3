/*
 * Screen where the user types a gift code and redeems it. A click on the check button rejects an
 * empty field, otherwise stores the code in a payload that is reused for every click and hands it
 * to RedeemCodePresenter. The presenter answers through the RedeemCodeView callbacks: success
 * opens a dialog, and failure shows the error text on the input layout. Leaving by the toolbar
 * arrow or the back key starts the dashboard and finishes this activity, and onDestroy cancels any
 * pending request.
 */
package com.velrino.aol.subscription_plan.redeemingCode.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodePayload;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodeResponse;
import com.velrino.aol.subscription_plan.redeemingCode.presenter.RedeemCodePresenter;
import com.google.android.material.textfield.TextInputLayout;

public class RedeemingCodeActivity extends AppCompatActivity implements RedeemCodeView {

    private static final String TAG = "RedeemingCodeActivity";

    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.activity_redeemingCode_TIL)
    TextInputLayout textInputLayoutCode;
    @BindView(R.id.activity_redeemingCode_et_code)
    EditText editTextEtCode;
    @BindView(R.id.activity_redeemingCode_text_invalid_code)
    TextView textViewInvalidCodeMessage;
    @BindView(R.id.redeemingCode_activity_btn_check)
    Button btnCheck;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private RedeemCodePresenter redeemCodePresenter;
    /**
     * Created once in onCreate; each valid click overwrites its code before sending it.
     */
    private RedeemCodePayload payload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeeming_code);
        // Must follow setContentView, because binding looks up the bound ids in the layout that
        // call inflated.
        ButterKnife.bind(this);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> callBackButton());
        mToolbarTitle.setText(getString(R.string.redeeming_code));
        redeemCodePresenter = new RedeemCodePresenter(this);
        payload = new RedeemCodePayload();
    }

    @OnClick(R.id.redeemingCode_activity_btn_check)
    void onCLickBtnCheckCode(){
        String code = editTextEtCode.getText().toString();
        // An empty field shows a prompt on the input layout and sends nothing. Whitespace alone is
        // not empty, so a code of "  " is sent as typed.
        if (code.isEmpty()) {
            textInputLayoutCode.setError(getString(R.string.enter_gift_code));
        }else {
            payload.setCode(code);
            redeemCodePresenter.getRedeemCodeData(payload);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions first keeps a late response from opening a dialog
        // on a window that is being destroyed.
        redeemCodePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        callBackButton();
        super.onBackPressed();
    }

    /**
     * Opens the dashboard with a slide-from-left transition and finishes this screen, so returning
     * from the dashboard does not land back on the code form.
     */
    private void callBackButton() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onRedeemCodeSuccess(RedeemCodeResponse redeemCodeResponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog can be cancelled, a tap outside it or the back key closes it without
        // leaving this screen; only OK goes to the dashboard.
        builder.setCancelable(true);
        builder.setTitle(R.string.gift_success_msg);
        builder.setMessage(redeemCodeResponse.getMessage());
        builder.setPositiveButton(R.string.ok, (dialogInterface, which) -> {
            dialogInterface.dismiss();
            callDashboard();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the button only after show(), so the colour change has to come after
        // that call.
        Button buttonok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonok.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onRedeemCodeFailed(ErrorResponse errorResponse) {
        // Shows either the server's error text or the presenter's generic fallback under the code
        // field.
        textInputLayoutCode.setError(errorResponse.getError());
    }

    /**
     * Unlike callBackButton, this does not finish the activity, so the redeem screen stays on the
     * back stack beneath the dashboard.
     */
    private void callDashboard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
