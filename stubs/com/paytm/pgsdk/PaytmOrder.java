package com.paytm.pgsdk;

/**
 * Stand-in for the payment SDK's order (a billing service, not served here): the order that a
 * transaction is started for.
 */
public class PaytmOrder {
    private final String orderId;
    private final String mid;
    private final String txnToken;
    private final String amount;
    private final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }

    /** The older SDK's form: the order's fields under the gateway's parameter names. */
    public PaytmOrder(java.util.HashMap<String, String> params) {
        this(params.get("ORDER_ID"), params.get("MID"), params.get("TXN_TOKEN"), params.get("TXN_AMOUNT"), params.get("CALLBACK_URL"));
    }

    String getOrderId() {
        return orderId;
    }
}
