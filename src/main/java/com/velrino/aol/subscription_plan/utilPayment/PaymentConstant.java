/*
 * String constants shared by the payment code: uppercase request and response parameter keys,
 * transaction status texts, user-facing failure messages, lowercase checkout option keys, and
 * merchant ids for each environment. Nothing is computed here, so changing any value changes the
 * exact text that is sent or matched.
 */
package com.velrino.aol.subscription_plan.utilPayment;

public class PaymentConstant {

    public static final String CHANNEL_ID_TAG = "CHANNEL_ID";
    public static final String WEBSITE_TAG = "WEBSITE";
    public static final String CALLBACK_URL_TAG = "CALLBACK_URL";
    public static final String INDUSTRY_TYPE_ID_TAG = "INDUSTRY_TYPE_ID";
    public static final String MID_TAG = "MID";
    public static final String CUST_ID_TAG = "CUST_ID";
    public static final String TXN_AMOUNT_TAG = "TXN_AMOUNT";
    public static final String EMAIL_TAG = "EMAIL";
    public static final String MOBILE_NO_TAG = "MOBILE_NO";
    public static final String CHECKSUMHASH_TAG = "CHECKSUMHASH";
    /**
     * The constant is named ORDER_NO_TAG but holds the uppercase key "ORDER_ID"; the ORDER_ID
     * constant below holds the separate lowercase key "order_id".
     */
    public static final String ORDER_NO_TAG = "ORDER_ID";
    public static final String RESPONSE_TAG = "RESPMSG";
    /**
     * Exact status strings, so any comparison against them depends on this spelling and case.
     */
    public static final String SUCCESS_TRANSACTION = "TXN_SUCCESS";
    public static final String FAILURE_TRANSACTION = "TXN_FAILURE";
    public static final String DUPLICATE_ODER = "Duplicate Order Id";
    public static final String PAYMENT_FAILED = "Payment failed please try again.";
    public static final String PAYMENT_FAIALED_DUE_TO_TECHNICAL_MSG = "Payment failed due to some technical issue, please try later.";
    /**
     * These are fragments meant to be joined into a message; the spaces at both ends of
     * PAYEMENT_ERROR_CODE are part of the value.
     */
    public static final String REFRANCE = "Ref.#";
    public static final String PAYEMENT_ERROR_CODE = " in ErrorCode : ";
    public static final String STATUS_TAG = "STATUS";
    public static final String ERROR_RAZOR = "Error in starting Razorpay Checkout->";
    /**
     * Lowercase option keys, kept separate from the uppercase parameter keys above; the two sets
     * are not interchangeable.
     */
    public static final String AMOUNT = "amount";
    public static final String NAME = "name";
    public static final String IS_RECURRING = "recurring";
    public static final String DESCRIPTION = "description";
    public static final String CURRENCY = "currency";
    public static final String ORDER_ID = "order_id";
    public static final String SUB_ID = "subscription_id";


    /**
     * One merchant id per environment, as the DEV and PROD prefixes mark.
     */
    public static final String DEV_MID_NO = "DEV_MERCHANT_ID_PLACEHOLDER";
    public static final String PROD_MID_NO = "PROD_MERCHANT_ID_PLACEHOLDER";


}
