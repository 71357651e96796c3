/*
 * Gson model sent as the request body of the Paytm payment call, carrying an order id, a second
 * order id and a transaction token.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionPaytmPaymentPayload {

    /**
     * The Java field is capitalised, but the JSON key comes from the annotation, so renaming the
     * field does not change the wire format.
     */
    @SerializedName("order_id")
    @Expose
    private String OrderId;

    @SerializedName("paypal_order_id")
    @Expose
    private String paypalOrderId;

    /**
     * Named in camelCase on the wire, unlike the two snake_case keys above.
     */
    @SerializedName("txnToken")
    @Expose
    private String txnToken;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getPaypalOrderId() {
        return paypalOrderId;
    }

    public void setPaypalOrderId(String paypalOrderId) {
        this.paypalOrderId = paypalOrderId;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }

}
