/*
 * Request body that Gson serialises for the gift Paytm payment call, carrying the order ids and
 * the transaction token under the JSON keys order_id, paypal_order_id and txnToken.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.paytm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftPaytmPaymentPayload {

    /**
     * The field name starts upper case, but it is written through setOrderId and read through
     * getOrderId, and Gson uses the order_id key whatever the field is called.
     */
    @SerializedName("order_id")
    @Expose
    private String OrderId;
    @SerializedName("paypal_order_id")
    @Expose
    private String paypalOrderId;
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
