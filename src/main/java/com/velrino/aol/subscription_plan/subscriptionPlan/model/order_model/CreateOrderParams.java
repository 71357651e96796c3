/*
 * Holds the fields that a created order hands to a payment gateway, filled by Gson from the
 * server's reply and exposed only through getters, so they stay as sent. The order id, amounts,
 * tokens and keys are all strings, passed on without parsing. One object carries the fields of
 * both gateways; a reply that fills only one gateway's keys leaves the other's fields null.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What a created order hands the payment gateway (the Paytm or Razorpay fields), as the server sends it. */
public class CreateOrderParams {
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * checksumhash and txn_token are passed on exactly as received; nothing here computes or
     * checks them.
     */
    @SerializedName("checksumhash")
    @Expose
    private String checksumhash;
    @SerializedName("callback_url")
    @Expose
    private String callbackUrl;
    /**
     * txn_amount and amount are both strings kept as sent; nothing here converts them to numbers,
     * rounds them, or states the unit they use.
     */
    @SerializedName("txn_amount")
    @Expose
    private String txnAmount;
    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("txn_token")
    @Expose
    private String txnToken;
    /**
     * The razorpay_* keys and the currency belong with amount for the second gateway. When the
     * reply leaves them out they read back as null.
     */
    @SerializedName("razorpay_order_id")
    @Expose
    private String razorpayOrderId;
    @SerializedName("razorpay_key")
    @Expose
    private String razorpayKey;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * cust_id, industry_type_id, channel_id, website and mid belong with the checksum fields and
     * are passed on unchanged; none has a default.
     */
    @SerializedName("cust_id")
    @Expose
    private String custId;
    @SerializedName("industry_type_id")
    @Expose
    private String industryTypeId;
    @SerializedName("channel_id")
    @Expose
    private String channelId;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("email")
    @Expose
    private String email;

    public String getOrderId() {
        return orderId;
    }

    public String getChecksumhash() {
        return checksumhash;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getMid() {
        return mid;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getRazorpayOrderId() {
        return razorpayOrderId;
    }

    public String getRazorpayKey() {
        return razorpayKey;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustId() {
        return custId;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }
}
