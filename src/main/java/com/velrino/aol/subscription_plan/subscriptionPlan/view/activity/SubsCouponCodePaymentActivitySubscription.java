/*
 * Runs the checkout for a subscription plan. An optional coupon code and the plan ids from the
 * launching intent go into a create-order request. The server's reply is shown in a confirmation
 * dialog, and Pay Now opens Razorpay Checkout. When the SDK reports success, the payment id and
 * signature go back to the server for verification, the plan-active flag is saved, and the user
 * returns to SubscriptionPlanActivity. razorPaymentPayload1 is filled in two stages, order ids
 * before checkout and payment id and signature after it. The Paytm callbacks read latestOrderId to
 * cancel or verify an order, and every cancel path reports back through the cancel-order
 * presenter.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.CreateOrderView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponseData;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.presenter.SubsCancelOrderPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubsCancelOrderView;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.presenter.SubscriptionPaytmSuccessPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.view.SubscriptionPaytmPaymentView;
import com.velrino.aol.subscription_plan.subscriptionPlan.presenter.CreateOrderPaymentPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPayPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPaymentPayload1;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.presenter.RazorPaySuccessPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.view.RazorpayPaymentView;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SubsCouponCodePaymentActivitySubscription extends AppCompatActivity implements CreateOrderView, PaymentResultWithDataListener, RazorpayPaymentView,
        SubsCancelOrderView, SubscriptionPaytmPaymentView {

    private final String TAG = SubsCouponCodePaymentActivitySubscription.class.getSimpleName();
    /**
     * A single payload object is reused for every Proceed tap, and each tap overwrites its code,
     * ids and payment type before sending. Clearing the field after an earlier attempt therefore
     * sends null again rather than the old code.
     */
    private CreateOrderPayload createOrderPayload = new CreateOrderPayload();
    /**
     * Shows the server's error text from onCreateOrderFailure, so a rejected coupon appears under
     * the input field.
     */
    @BindView(R.id.activity_referral_TIL)
    TextInputLayout textInputLayoutCode;
    @BindView(R.id.activity_referral_et_code)
    TextInputEditText editTextEtCode;
    @BindView(R.id.referral_activity_btn_check)
    Button btnCheck;
    @BindView(R.id.activity_referral_text_invalid_code)
    TextView textViewInvalidCodeMessage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.activity_referral_when_no)
    TextView tvDontHaveCode;
    @BindView(R.id.payment_group)
    RadioGroup paytmPaymentGroup;
    @BindView(R.id.paytm_subscription)
    LinearLayout paytmSubView;
    private CreateOrderPaymentPresenter createOrderPaymentPresenter;
    private String subCategoryId;
    private String categoryId;
    private String country;
    /**
     * Both values start empty and are set only by the two Paytm methods. The anonymous Paytm
     * callback reads latestOrderId later to cancel or confirm that same order.
     */
    private String latestCheckSum = "";
    private String latestOrderId = "";
    private SubsCancelOrderPresenter subsCancelOrderPresenter;
    private SubscriptionPaytmSuccessPresenter subscriptionPaytmSuccessPresenter;

    /**
     * Shown through onShowLoadingView and hidden again by each result callback that handles a
     * server or SDK reply.
     */
    private CustomLoaderAnimation customLoaderAnimation;

    /**
     * Holds the order id and Razorpay order id from callRazorPayment until onPaymentSuccess adds
     * the payment id and signature and sends it to the server.
     */
    private RazorPaymentPayload1 razorPaymentPayload1;
    /**
     * This is not reassigned anywhere in this class, so every create-order request carries the
     * "UPI" payment type.
     */
    private String paymentType = "UPI";

    /*
        Implement Payment Gateway in Plan Payment Flow
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        // ButterKnife.bind must come after setContentView, because it looks up the annotated views
        // in the inflated layout. The findViewById calls below assign the same views again.
        ButterKnife.bind(this);
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotification = findViewById(R.id.iv_notification);
        mSearch = findViewById(R.id.iv_serach);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbarTitle.setText(R.string.coupon_refer_code);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        createOrderPaymentPresenter = new CreateOrderPaymentPresenter(this);
        subsCancelOrderPresenter = new SubsCancelOrderPresenter(this);
        subscriptionPaytmSuccessPresenter = new SubscriptionPaytmSuccessPresenter(this);
        razorPaymentPayload1 = new RazorPaymentPayload1();
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The check button is hidden and the "don't have a code" text is relabelled Proceed, which
        // makes that text the single submit action handled by onCLickIdontHaveCode.
        btnCheck.setVisibility(View.GONE);
        tvDontHaveCode.setText("Proceed");
        Intent intent = getIntent();
        // The caller must pass both ids as numeric strings. Otherwise Integer.parseInt in
        // onCLickIdontHaveCode throws when Proceed is tapped.
        subCategoryId = intent.getStringExtra("subCategoryId");
        categoryId = intent.getStringExtra("categoryId");
        country = intent.hasExtra("country") ? intent.getStringExtra("country") : "";

        // Loads the Razorpay Checkout resources ahead of time so that the later checkout.open in
        // callRazorPayment starts faster.
        Checkout.preload(AOLApplication.getsAppContext()); // Preloading Razorpay
    }

    @OnClick(R.id.activity_referral_when_no)
    void onCLickIdontHaveCode() {
        // An empty field sends a null code, which means no coupon, while any other text is sent as
        // typed without trimming. For example, "" becomes null, "SAVE10" stays "SAVE10", and a
        // lone space is sent as " ".
        String couponCode = editTextEtCode.getText().toString();
        if (couponCode.isEmpty()) {
            createOrderPayload.setCode(null);
        } else {
            createOrderPayload.setCode(couponCode);
        }
        Log.i("MTTAG", "CatID" + categoryId + "subCatId" + subCategoryId);
        createOrderPayload.setGiftSubscription(false);
        // Integer.parseInt throws NumberFormatException on a null or non-numeric extra, and that
        // exception is not caught here.
        createOrderPayload.setPlanCategoryId(Integer.parseInt(categoryId));
        createOrderPayload.setPlanSubcategoryId(Integer.parseInt(subCategoryId));

        // The flag is set to true and the payment type to the fixed paymentType on every request,
        // whatever the user entered.
        createOrderPayload.shouldUsePaypal(true);

        createOrderPayload.setPaymentType(paymentType);

        // The presenter's result arrives later in onCreateOrderSuccess or onCreateOrderFailure.
        createOrderPaymentPresenter.getCreateOrder(createOrderPayload);

    }

    @Override
    public void onCreateOrderSuccess(CreateOrderResponse createOrderResponse) {
        // Builds a confirmation dialog from the created order. With title "Yoga", planType
        // "Monthly", currency "INR" and price 499, the text reads "You have selected Yoga Monthly
        // Plan For INR 499 Please tap on 'PayNow' to make the payment."
        customLoaderAnimation.hideDialog();
        String title = createOrderResponse.getData().getPlanCategoryTitle();
        String planType = createOrderResponse.getData().getPlanSubcategoryTitle();
        String price = String.valueOf(createOrderResponse.getData().getPrice());
        String currency = createOrderResponse.getData().getCurrencyType();
        // Captured here so the Cancel listener can tell the server which order to cancel.
        String orderID = createOrderResponse.getData().getParams().getOrderId();

        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.plan_payment_dailog, null, false);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SubsCouponCodePaymentActivitySubscription.this);
        alertDialog.setView(view);

        // Because the dialog is not cancelable, it can close only through Pay Now or Cancel, and
        // each of those dismisses it itself.
        alertDialog.setCancelable(false);

        TextView cencelOrder = view.findViewById(R.id.custom_dialog_cancel);
        TextView payNow = view.findViewById(R.id.custom_dialog_paynow);
        TextView messageTv = view.findViewById(R.id.custom_dialog_txt_message);
        String message = "You have selected " + title + " " + planType + " Plan For " + currency + " " + price + " Please tap on \u2018PayNow\u2019 to make the payment.";
        messageTv.setText(message);

        // The dialog is created before the listeners are attached so that both lambdas can capture
        // it and dismiss it.
        AlertDialog alert = alertDialog.create();

        payNow.setOnClickListener(v -> {
            // Every branch calls callRazorPayment, so the payment type returned by the server
            // changes only the logging in the last branch.
            if (createOrderResponse.getData().getPaymentType().equalsIgnoreCase("axis_razorpay")) {
                callRazorPayment(createOrderResponse);
            } else if (createOrderResponse.getData().getPaymentType().equalsIgnoreCase("paypal")) {
                callRazorPayment(createOrderResponse);
            } else {
                Log.i("MYAPP", createOrderResponse.getData().getPaymentType());
                callRazorPayment(createOrderResponse);
            }

            alert.dismiss();
        });

        // Asks the server to cancel the order. A successful cancel lands in
        // onPlanPaymentCancelOrderSuccess, which returns to the plan screen.
        cencelOrder.setOnClickListener(v -> {
            PaymentCancelPayload paymentCancelPayload = new PaymentCancelPayload();
            paymentCancelPayload.setOrderId(orderID);
            subsCancelOrderPresenter.cancelOrder(paymentCancelPayload);
            alert.dismiss();
        });

        alert.show();

    }

    @Override
    public void onCreateOrderFailure(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        // The activity stays open with the error under the coupon field, so the user can edit the
        // code and tap Proceed again.
        textInputLayoutCode.setError(errorMessage.getError());
    }

    @Override
    public void onShowLoadingView() {
        // Called as part of the CreateOrderView contract to show the loader while a request is
        // running.
        customLoaderAnimation.showDialog();
    }

    /*
        This function is being used for open paytm payment.
    */
    public void openPaytmPayment(CreateOrderResponse createOrderResponse) {

        // These are stored in fields rather than locals because the anonymous transaction callback
        // below needs latestOrderId after this method has returned.
        latestCheckSum = createOrderResponse.getData().getParams().getChecksumhash();
        latestOrderId = String.valueOf(createOrderResponse.getData().getParams().getOrderId());

        String callBackUrl = createOrderResponse.getData().getParams().getCallbackUrl();
        String amount = String.valueOf(createOrderResponse.getData().getParams().getTxnAmount());
        String mid = createOrderResponse.getData().getParams().getMid();
        String txnToken = createOrderResponse.getData().getParams().getTxnToken();

        Log.e("Paytm payment", "Order id: " + latestOrderId);

        // Every order value comes from the server's create-order response: order id, merchant id,
        // transaction token, amount and callback URL.
        PaytmOrder paytmOrder = new PaytmOrder(latestOrderId, mid, txnToken, amount, callBackUrl);

        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.e("Error paytm payment", bundle.toString());

                // RESPMSG is checked before STATUS. A "Duplicate Order Id" or "TXN_FAILURE"
                // message returns early with only a message, and the order is not cancelled.
                Object message = bundle.get("RESPMSG");

                if (message.toString().equalsIgnoreCase("Duplicate Order Id")) {
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Payment failed due to some technical issue, please try later.");
                    return;
                } else if (message.toString().equalsIgnoreCase("TXN_FAILURE")) {
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Payment failed due to some technical issue, please try later.");
                    return;
                }

                Object status = bundle.get("STATUS");
                // On TXN_FAILURE the order is cancelled on the server. On TXN_SUCCESS the server
                // is asked to confirm the payment, and the answer comes to onPaytmPaymentSuccess
                // or onPaytmPaymentFailure. Any other status only shows the failure message.
                if (status.toString().equalsIgnoreCase("TXN_FAILURE")) {

                    PaymentCancelPayload paymentCancelPayload = new PaymentCancelPayload();
                    paymentCancelPayload.setOrderId(latestOrderId);

                    subsCancelOrderPresenter.cancelOrder(paymentCancelPayload);
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Payment failed due to some technical issue, please try later.");
                } else if (status.toString().equalsIgnoreCase("TXN_SUCCESS")) {

                    Tracer.debug(TAG, "Success status->" + bundle.toString());

                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Success");

                    SubscriptionPaytmPaymentPayload checkPaytmPayload = new SubscriptionPaytmPaymentPayload();
                    checkPaytmPayload.setOrderId(latestOrderId);
                    subscriptionPaytmSuccessPresenter.PaytmPaymentStatus(checkPaytmPayload);
                } else {
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Payment failed due to some technical issue, please try later.");
                }

            }

            @Override
            public void networkNotAvailable() {
                Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Check your internet connection!");
            }

            @Override
            public void onErrorProceed(String s) {
                if (s != null) {
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, s);
                }
                Log.e("Error paytm payment", s);
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                if (s != null) {
                    Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, s);
                }
            }

            @Override
            public void someUIErrorOccurred(String s) {
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                if (s != null) {
                    try {
                        // The message joins both strings and the code. For example, i = -2, s =
                        // "Timeout" and s1 = " loading page" give "Timeout loading page in
                        // ErrorCode : -2".
                        Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, s + s1 + " in ErrorCode : " + i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackPressedCancelTransaction() {


                // Leaving the Paytm page with back cancels the order on the server. If that
                // succeeds, onPlanPaymentCancelOrderSuccess sends the user back to the plan
                // screen.
                PaymentCancelPayload paymentCancelPayload = new PaymentCancelPayload();
                paymentCancelPayload.setOrderId(latestOrderId);

                subsCancelOrderPresenter.cancelOrder(paymentCancelPayload);

            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                // Unlike the back-press path, this only shows a message and leaves the order
                // uncancelled on the server.
                Utilites.showMessageInApp(SubsCouponCodePaymentActivitySubscription.this, "Payment failed please try again.");
            }
        });

        // Turns off handing the payment to an installed Paytm app. The request code 12123 is the
        // value onActivityResult matches.
        transactionManager.setAppInvokeEnabled(false);
        transactionManager.setSubscriptioFlow(true);
        transactionManager.startTransaction(SubsCouponCodePaymentActivitySubscription.this, 12123);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 12123 that carry data are handled. A missing extra appears
        // as the text "null" in the toast, because null is joined into the string.
        if (requestCode == 12123 && data != null) {
            Toast toast = Toast.makeText(this, data.getStringExtra("nativeSdkForMerchantMessage") +
                    data.getStringExtra("response"), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void callPayTmPayment(CreateOrderResponse createOrderResponse) {
        Log.e("Paytm Payment", String.valueOf(createOrderResponse));
        // Keys are upper-case Paytm parameter names, and each value comes from the server's order
        // params, with numeric ones converted through String.valueOf.
        Map<String, String> paramMap = new HashMap<String, String>();

        // Records the checksum and order id in the same shared fields that openPaytmPayment uses.
        latestCheckSum = createOrderResponse.getData().getParams().getChecksumhash();
        latestOrderId = String.valueOf(createOrderResponse.getData().getParams().getOrderId());

        paramMap.put("ORDER_ID", String.valueOf(createOrderResponse.getData().getParams().getOrderId()));
        paramMap.put("CUST_ID", String.valueOf(createOrderResponse.getData().getParams().getCustId()));
        paramMap.put("INDUSTRY_TYPE_ID", createOrderResponse.getData().getParams().getIndustryTypeId());
        paramMap.put("CHANNEL_ID", createOrderResponse.getData().getParams().getChannelId());
        paramMap.put("TXN_AMOUNT", String.valueOf(createOrderResponse.getData().getParams().getTxnAmount()));
        paramMap.put("WEBSITE", createOrderResponse.getData().getParams().getWebsite());
        paramMap.put("EMAIL", createOrderResponse.getData().getParams().getEmail());
        paramMap.put("CALLBACK_URL", createOrderResponse.getData().getParams().getCallbackUrl());
        paramMap.put("CHECKSUMHASH", createOrderResponse.getData().getParams().getChecksumhash());

        new PaytmOrder((HashMap<String, String>) paramMap);
    }

    /*
        This function is being used for call razorpay payment gateway.
    */
    private void callRazorPayment(CreateOrderResponse createOrderResponse) {

        // First stage of razorPaymentPayload1. These ids stay in the field until onPaymentSuccess
        // adds the SDK's payment id and signature.
        razorPaymentPayload1.setOrderId(createOrderResponse.getData().getParams().getOrderId());
        razorPaymentPayload1.setRazorpayOrderId(createOrderResponse.getData().getParams().getRazorpayOrderId());

        Checkout checkout = new Checkout();

        // The key id is taken from each order response rather than a constant, so the server
        // decides which account the checkout uses.
        String key = createOrderResponse.getData().getParams().getRazorpayKey();
        checkout.setKeyID(key);
        checkout.setImage(R.drawable.app_icon);

        /*
         * Reference to current activity
         */
        final Activity activity = this;

        try {
            // Prefill values come from shared preferences and fall back to an empty string when
            // nothing is stored.
            String username = SharedPrefsHelper.getInstance().get("firstname", "");
            String emailID = SharedPrefsHelper.getInstance().get("email_id", "");
            String phoneNumber = SharedPrefsHelper.getInstance().get("phone_no", "");

            CreateOrderResponseData createOrderResponseData = createOrderResponse.getData();

            // Built from the Razorpay order's currency, amount and order id. The checkout
            // description shows the app's own order id so the user can match it.
            PayloadHelper payloadHelper = new PayloadHelper(createOrderResponseData.getParams().getCurrency(), createOrderResponseData.getParams().getAmount(), createOrderResponseData.getParams().getRazorpayOrderId());
            payloadHelper.setName(createOrderResponseData.getParams().getName());
            payloadHelper.setDescription(createOrderResponseData.getParams().getOrderId());
            payloadHelper.setPrefillEmail(emailID);
            payloadHelper.setPrefillContact(phoneNumber);
            payloadHelper.setPrefillName(username);
            // Email and contact are locked in the checkout form, while the name stays editable.
            payloadHelper.setReadOnlyEmail(true);
            payloadHelper.setReadOnlyContact(true);
            payloadHelper.setReadOnlyName(false);

            JSONObject payload = payloadHelper.getJson();
            checkout.open(activity, payload);
        } catch (Exception e) {
            // Any exception while building the payload or opening checkout is only logged. The
            // loader is not touched and no message is shown, so the user stays on this screen.
            e.printStackTrace();
            Tracer.debug(TAG, e.getMessage());
            Tracer.error(TAG, "Error in starting Razorpay Checkout->" + e);
        }

    }

    /*
        This function is being used for Razorpayment callback on success.
    */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        customLoaderAnimation.hideDialog();
        // Uses the id and signature from paymentData rather than the razorpayPaymentId argument. A
        // new presenter is created for each success, and the server's verdict arrives in
        // onRazorPaymentSuccess or onRazorPaymentFail.
        Tracer.debug(TAG, "PaymentId->" + paymentData.getPaymentId());
        razorPaymentPayload1.setRazorpayPaymentId(paymentData.getPaymentId());
        razorPaymentPayload1.setRazorpaySignature(paymentData.getSignature());

        new RazorPaySuccessPresenter(this).updateRazorPaymentStatus(razorPaymentPayload1);
    }

    /*
        This function is being used for Razorpayment callback on failure.
    */
    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        customLoaderAnimation.hideDialog();

        // Only a generic message is shown: the error code and description are not displayed, and
        // the order is not cancelled on the server.
        Utilites.showMessageInApp(this, "Payment failed please try again.");
    }

    /*
        This function is being used for razor payment success response.
    */
    @Override
    public void onRazorPaymentSuccess(RazorPayPaymentResponse razorPaymentResponse) {
        customLoaderAnimation.hideDialog();
        // The plan-active flag is saved only when the response has data. The message and the
        // return to the plan screen happen in every case.
        if (razorPaymentResponse.getData() != null)
            SharedPrefsHelper.getInstance().save("is_plan_active", razorPaymentResponse.getData().isPlanActive());


        Utilites.showMessageInApp(this, razorPaymentResponse.getMessage());
        startPlanHomeScreen();
        Log.i("MYTAG", "Server payment success " + razorPaymentResponse.getMessage());
    }

    /*
        This function is being used for razor payment failure response.
    */
    @Override
    public void onRazorPaymentFail(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        // The user stays on this screen after a failed server verification, with the server's
        // error shown.
        Utilites.showMessageInApp(this, errorMessage.getError());
        Log.i("MYTAG", "Server payment success " + errorMessage.getError() + "-" + errorMessage.getStatusCode());
    }

    /**
     * Finishing this activity after starting the plan screen keeps a back press from returning to
     * an already-paid or cancelled order.
     */
    private void startPlanHomeScreen() {
        startActivity(new Intent(this, SubscriptionPlanActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        finish();
    }

    @Override
    public void onPlanPaymentCancelOrderSuccess(PaymentCancelResponse createOrderResponse) {
        // The server's cancel message is shown, and then the plan screen replaces this one. A
        // failed cancel only shows the error and stays here.
        Utilites.showMessageInApp(this, createOrderResponse.getData());
        startPlanHomeScreen();
    }

    @Override
    public void onPlanPaymentCancelOrderFailure(ErrorResponse errorMessage) {
        Utilites.showMessageInApp(this, errorMessage.getError());
    }

    @Override
    public void onPaytmPaymentSuccess(SubscriptionPaytmPaymentResponse subscriptionPaytmPaymentResponse) {
        customLoaderAnimation.hideDialog();
        // Mirrors onRazorPaymentSuccess: the plan-active flag is saved only when data is present,
        // and then the user returns to the plan screen.
        if (subscriptionPaytmPaymentResponse.getData() != null)
            SharedPrefsHelper.getInstance().save("is_plan_active", subscriptionPaytmPaymentResponse.getData().isPlanActive());
        Utilites.showMessageInApp(this, subscriptionPaytmPaymentResponse.getMessage());
        startPlanHomeScreen();
    }

    @Override
    public void onPaytmPaymentFailure(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorMessage.getError());
    }


    @Override
    public void onBackPressed() {
        // The toolbar navigation icon also routes here, so both back paths simply close the
        // activity without cancelling any order.
        super.onBackPressed();
    }
}
