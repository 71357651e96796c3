/*
 * Screen where a user enters a gift code, or skips it, and then buys a gift subscription for the
 * plan subcategory passed in the intent. Either button sends a create-order request, and
 * onCreateOrderSuccess shows a confirmation dialog. Pay Now opens Razorpay checkout. Cancel asks
 * the server to cancel the order. The Razorpay result completes razorPaymentPayload1, which
 * GiftRazorPaySuccessPresenter then posts to the server, so callRazorPayment must run before
 * onPaymentSuccess. A Paytm path in callPayTmPayment follows the same pattern, using latestOrderId
 * and GiftPaytmSuccessPresenter. A confirmed purchase, or a successful order cancel, moves to
 * GiftSubscriptionPlanActivity and finishes this screen.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentPayload;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.presenter.GiftPaytmSuccessPresenter;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.view.GiftPaytmPaymentView;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPayPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPaymentPayload;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.presenter.GiftRazorPaySuccessPresenter;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.view.GiftRazorpayPaymentView;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.CreateOrderView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.presenter.SubsCancelOrderPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubsCancelOrderView;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.CreateOrderPaymentPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

import java.util.Objects;

public class GiftSubsCouponCodePaymentActivity extends AppCompatActivity implements CreateOrderView, PaymentResultWithDataListener, GiftRazorpayPaymentView,
        SubsCancelOrderView, GiftPaytmPaymentView {

    private final String TAG = GiftSubsCouponCodePaymentActivity.class.getSimpleName();
    @BindView(R.id.referral_activity_btn_check)
    Button btnCheck;
    /**
     * A single payload is reused by both buttons, and each click overwrites the code, gift flag
     * and subcategory before sending.
     */
    private CreateOrderPayload createOrderPayload = new CreateOrderPayload();
    /**
     * Parsed with Integer.parseInt on every click, so the intent extra must hold a decimal
     * integer; a missing or non-numeric value throws there.
     */
    private String subCategoryId;
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Written by callPayTmPayment.
     */
    private String latestCheckSum = "";
    /**
     * Set by callPayTmPayment and read later by the Paytm callbacks to build the cancel and
     * confirmation payloads for the same order.
     */
    private String latestOrderId = "";
    private CreateOrderPaymentPresenter createOrderPaymentPresenter;
    private SubsCancelOrderPresenter subsCancelOrderPresenter;
    private GiftPaytmSuccessPresenter paytmSuccessPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.activity_referral_text_invalid_code)
    TextView textViewInvalidCodeMessage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.activity_referral_TIL)
    TextInputLayout textInputLayoutCode;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.activity_referral_et_code)
    TextInputEditText editTextEtCode;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.activity_referral_when_no)
    TextView tvDontHaveCode;
    /**
     * Filled in two steps: the order ids in callRazorPayment, then the payment id and signature in
     * onPaymentSuccess. The completed payload is what gets sent for confirmation.
     */
    private GiftRazorPaymentPayload razorPaymentPayload1;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        ButterKnife.bind(this);
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotification = findViewById(R.id.iv_notification);
        mSearch = findViewById(R.id.iv_serach);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbarTitle.setText(getString(R.string.text_title_referral_code));
        customLoaderAnimation = new CustomLoaderAnimation(GiftSubsCouponCodePaymentActivity.this);
        createOrderPaymentPresenter = new CreateOrderPaymentPresenter(this);
        subsCancelOrderPresenter = new SubsCancelOrderPresenter(this);
        paytmSuccessPresenter = new GiftPaytmSuccessPresenter(this);
        razorPaymentPayload1 = new GiftRazorPaymentPayload();
        // The toolbar's back arrow bypasses this class's own onBackPressed override and goes
        // straight to the framework behavior.
        mToolbar.setNavigationOnClickListener(v -> GiftSubsCouponCodePaymentActivity.super.onBackPressed());
        subCategoryId = getIntent().getStringExtra("subCategoryId");
        // Loads Razorpay checkout resources ahead of time so that the later checkout.open starts
        // quicker.
        Checkout.preload(AOLApplication.getsAppContext());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.referral_activity_btn_check)
    void onCLickBtnCheckCode() {
        String code = Objects.requireNonNull(editTextEtCode.getText()).toString();
        // An empty code only marks the field with an error; no request is sent.
        if (code.isEmpty()) {
            textInputLayoutCode.setError(getString(R.string.enter_gift_code));
        } else {
            createOrderPayload.setCode(code);
            createOrderPayload.setGiftSubscription(true);
            // The gift flag and subcategory are set on every send because the payload object is
            // shared with the skip button.
            createOrderPayload.setPlanSubcategoryId(Integer.parseInt(subCategoryId));
            createOrderPayload.shouldUsePaypal(true);
            createOrderPaymentPresenter.getCreateOrder(createOrderPayload);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.activity_referral_when_no)
    void onCLickIdontHaveCode() {
        // The code is cleared explicitly because the shared payload may still hold a code from an
        // earlier Check tap.
        createOrderPayload.setCode(null);
        createOrderPayload.setGiftSubscription(true);
        createOrderPayload.setPlanSubcategoryId(Integer.parseInt(subCategoryId));
        createOrderPayload.shouldUsePaypal(true);
        createOrderPaymentPresenter.getCreateOrder(createOrderPayload);
    }

    @Override
    public void onCreateOrderSuccess(CreateOrderResponse createOrderResponse) {
        customLoaderAnimation.hideDialog();
        String planCategoryTitle = createOrderResponse.getData().getPlanCategoryTitle();
        String planSubcategoryTitle = createOrderResponse.getData().getPlanSubcategoryTitle();
        String mPrice = String.valueOf(createOrderResponse.getData().getPrice());
        String currencyType = createOrderResponse.getData().getCurrencyType();
        String orderId = createOrderResponse.getData().getParams().getOrderId();
        View view = LayoutInflater.from(this).inflate(R.layout.plan_payment_dailog, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view);
        // The user cannot dismiss the dialog by tapping outside it or pressing back. They must
        // pick Pay Now, which starts checkout, or Cancel, which tells the server to cancel the
        // order.
        alert.setCancelable(false);
        TextView cancel = view.findViewById(R.id.custom_dialog_cancel);
        TextView paynow = view.findViewById(R.id.custom_dialog_paynow);
        TextView text = view.findViewById(R.id.custom_dialog_txt_message);
        text.setText("You have selected " + planCategoryTitle + " " + planSubcategoryTitle + " Plan For " + currencyType + " " + mPrice + " Please tap on ‘PayNow’ to make the payment.");
        final AlertDialog planAlert = alert.create();

        paynow.setOnClickListener(view1 -> {
            if (createOrderResponse.getData().getPaymentType().equalsIgnoreCase("axis_razorpay")) {
                callRazorPayment(createOrderResponse);
            } else if (createOrderResponse.getData().getPaymentType().equalsIgnoreCase("paypal")) {
                callRazorPayment(createOrderResponse);
            } else {
                callRazorPayment(createOrderResponse);
            }
            // The dialog is dismissed after checkout is launched; from there the result arrives
            // through onPaymentSuccess or onPaymentError.
            planAlert.dismiss();
        });

        cancel.setOnClickListener(view12 -> {
            PaymentCancelPayload mCancelPayload = new PaymentCancelPayload();
            mCancelPayload.setOrderId(orderId);
            // The result comes back in onPlanPaymentCancelOrderSuccess, which leaves this screen,
            // or in onPlanPaymentCancelOrderFailure, which only shows the error.
            subsCancelOrderPresenter.cancelOrder(mCancelPayload);
            planAlert.dismiss();
        });

        planAlert.show();
    }

    @Override
    public void onCreateOrderFailure(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        // The error is shown both under the code field and as an in-app message, so a rejected
        // gift code is flagged where it was typed.
        textInputLayoutCode.setError(errorMessage.getError());
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, errorMessage.getError());
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    /**
     * Starts a Paytm transaction from the order's params. The order id and checksum are kept in
     * fields because the callback below runs later and needs the same order id for cancel or
     * confirmation.
     */
    public void callPayTmPayment(final CreateOrderResponse createOrderResponse) {
        latestCheckSum = createOrderResponse.getData().getParams().getChecksumhash();
        latestOrderId = String.valueOf(createOrderResponse.getData().getParams().getOrderId());
        String callBackUrl = createOrderResponse.getData().getParams().getCallbackUrl();
        String txnAmount = String.valueOf(createOrderResponse.getData().getParams().getTxnAmount());
        String mid = createOrderResponse.getData().getParams().getMid();
        String txnToken = createOrderResponse.getData().getParams().getTxnToken();
        Log.e("Paytm payment", "Starting transaction for order " + latestOrderId);
        PaytmOrder paytmOrder = new PaytmOrder(latestOrderId, mid, txnToken, txnAmount, callBackUrl);
        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.e("Error paytm payment", bundle.toString());
                // RESPMSG is checked before STATUS. A duplicate-order or TXN_FAILURE message shows
                // the failure text without sending a cancel request.
                Object value = bundle.get("RESPMSG");
                if (value.toString().equalsIgnoreCase("Duplicate Order Id") || value.toString().equalsIgnoreCase("TXN_FAILURE")) {
                    Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Payment failed due to some technical issue, please try later.");
                } else {
                    Object status = bundle.get("STATUS");
                    // A TXN_FAILURE status cancels the order on the server before telling the
                    // user. A TXN_SUCCESS status sends the order id for confirmation, which is
                    // answered in onPaytmPaymentSuccess or onPaytmPaymentFailure. Any other status
                    // only shows the failure message.
                    if (status.toString().equalsIgnoreCase("TXN_FAILURE")) {
                        PaymentCancelPayload mCancelPayload = new PaymentCancelPayload();
                        mCancelPayload.setOrderId(latestOrderId);
                        subsCancelOrderPresenter.cancelOrder(mCancelPayload);
                        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Payment failed due to some technical issue, please try later.");
                    } else if (status.toString().equalsIgnoreCase("TXN_SUCCESS")) {
                        Tracer.debug(TAG, "Success status->" + bundle.toString());
                        GiftPaytmPaymentPayload mPayload = new GiftPaytmPaymentPayload();
                        mPayload.setOrderId(latestOrderId);
                        paytmSuccessPresenter.giftPaytmPayment(mPayload);
                    } else {
                        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Payment failed due to some technical issue, please try later.");
                    }
                }
            }

            @Override
            public void networkNotAvailable() {
                Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Check your internet connection!");
            }

            @Override
            public void onErrorProceed(String s) {
                // A null message is not shown in the app and is only written to the log.
                if (s != null) {
                    Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, s);
                }
                Log.e("Error paytm payment", s);
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                if (s != null) {
                    Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, s);
                }
            }

            @Override
            public void someUIErrorOccurred(String s) {
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                if (s != null) {
                    try {
                        // The shown text joins the two strings directly, followed by the numeric
                        // code. For example, "Timeout", "Page" and -2 give "TimeoutPage in
                        // ErrorCode : -2".
                        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, s + s1 + " in ErrorCode : " + i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // Leaving the Paytm screen with back cancels the pending order on the server. On
                // success, onPlanPaymentCancelOrderSuccess then leaves this activity.
                PaymentCancelPayload mCancelPayload = new PaymentCancelPayload();
                mCancelPayload.setOrderId(latestOrderId);
                subsCancelOrderPresenter.cancelOrder(mCancelPayload);
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Payment failed please try again.");
            }
        });
        transactionManager.setAppInvokeEnabled(false);
        transactionManager.startTransaction(GiftSubsCouponCodePaymentActivity.this, 12123);
    }

    private void callRazorPayment(CreateOrderResponse createOrderResponse) {
        // These are the first half of razorPaymentPayload1. onPaymentSuccess adds the payment id
        // and signature to the same object, so this method must run first.
        razorPaymentPayload1.setOrderId(createOrderResponse.getData().getParams().getOrderId());
        razorPaymentPayload1.setRazorpayOrderId(createOrderResponse.getData().getParams().getRazorpayOrderId());
        final Checkout checkout = new Checkout();
        // The key comes from the server's order response rather than from the app, so each order
        // carries the key it should be paid with.
        checkout.setKeyID(createOrderResponse.getData().getParams().getRazorpayKey());
        checkout.setImage(R.drawable.app_icon);
        try {
            JSONObject options = new JSONObject();
            options.put("name", createOrderResponse.getData().getParams().getName());
            // The description gives the server order id a reference prefix; for example, order id
            // 57 becomes "Ref.#57".
            options.put("description", "Ref." + "#" + createOrderResponse.getData().getParams().getOrderId());
            options.put("order_id", createOrderResponse.getData().getParams().getRazorpayOrderId());
            options.put("currency", createOrderResponse.getData().getParams().getCurrency());
            // The amount and currency are passed through exactly as the server returned them, with
            // no conversion here.
            options.put("amount", createOrderResponse.getData().getParams().getAmount());
            checkout.open(GiftSubsCouponCodePaymentActivity.this, options);
        } catch (Exception e) {
            // A failure while building the options or opening checkout is only logged. The user
            // stays on this screen with no message, and the order is not cancelled.
            Tracer.debug(TAG, e.getMessage());
            Tracer.error(TAG, "Error in starting Razorpay Checkout->" + e);
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        customLoaderAnimation.hideDialog();
        Tracer.debug(TAG, "PaymentId->" + paymentData.getPaymentId());
        razorPaymentPayload1.setRazorpayPaymentId(paymentData.getPaymentId());
        razorPaymentPayload1.setRazorpaySignature(paymentData.getSignature());
        GiftRazorPaySuccessPresenter razorPaySuccessPresenter = new GiftRazorPaySuccessPresenter(this);
        razorPaySuccessPresenter.updategiftRazorPaymentStatus(razorPaymentPayload1);

    }

    @Override
    public void onPaymentError(int errorCode, String s, PaymentData paymentData) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, "Payment failed please try again.");
    }

    @Override
    public void onRazorPaymentSuccess(GiftRazorPayPaymentResponse razorPaymentResponse) {
        customLoaderAnimation.hideDialog();
        android.app.AlertDialog.Builder alert_builder = new android.app.AlertDialog.Builder(this);
        alert_builder.setCancelable(true);
        alert_builder.setTitle("Gift Purchased Successfully");
        alert_builder.setMessage(razorPaymentResponse.getMessage());
        alert_builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            startPlanHomeScreen();
        });
        android.app.AlertDialog alert = alert_builder.create();
        alert.show();
        // The positive button exists only after show(), which is why its text color is changed
        // after the dialog is displayed.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(ContextCompat.getColor(this, R.color.white));
        // The same message also goes out as an in-app notice, alongside the dialog.
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, razorPaymentResponse.getMessage());
    }

    @Override
    public void onRazorPaymentFail(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, errorMessage.getError());
    }

    @Override
    public void onPlanPaymentCancelOrderSuccess(PaymentCancelResponse paymentCancelResponse) {
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, paymentCancelResponse.getData());
        startPlanHomeScreen();
    }

    @Override
    public void onPlanPaymentCancelOrderFailure(ErrorResponse errorMessage) {
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, errorMessage.getError());
    }

    @Override
    public void onPaytmPaymentSuccess(GiftPaytmPaymentResponse paytmPaymentResponse) {
        customLoaderAnimation.hideDialog();
        android.app.AlertDialog.Builder alert_builder = new android.app.AlertDialog.Builder(this);
        alert_builder.setCancelable(true);
        alert_builder.setTitle("Gift Purchased Successfully");
        alert_builder.setMessage(paytmPaymentResponse.getMessage());
        alert_builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            startPlanHomeScreen();
        });
        android.app.AlertDialog alert = alert_builder.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(ContextCompat.getColor(this, R.color.white));
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, paytmPaymentResponse.getMessage());
    }

    @Override
    public void onPaytmPaymentFailure(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(GiftSubsCouponCodePaymentActivity.this, errorMessage.getError());
    }

    /**
     * Finishing after starting the plan screen removes this payment screen from the back stack, so
     * back does not return to an order that is already paid or cancelled.
     */
    private void startPlanHomeScreen() {
        startActivity(new Intent(GiftSubsCouponCodePaymentActivity.this, GiftSubscriptionPlanActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
