package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's payment cancel response, as the server sends it (read with Gson). */
public class PaymentCancelResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("plan_category_title")
        @Expose
        private String planCategoryTitle;
        @SerializedName("plan_subcategory_title")
        @Expose
        private String planSubcategoryTitle;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("currency_type")
        @Expose
        private String currencyType;
        @SerializedName("params")
        @Expose
        private Params params;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;

        public String getPlanCategoryTitle() {
            return planCategoryTitle;
        }

        public String getPlanSubcategoryTitle() {
            return planSubcategoryTitle;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public Params getParams() {
            return params;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public static class Params {
            @SerializedName("order_id")
            @Expose
            private String orderId;
            @SerializedName("checksumhash")
            @Expose
            private String checksumhash;
            @SerializedName("callback_url")
            @Expose
            private String callbackUrl;
            @SerializedName("txn_amount")
            @Expose
            private String txnAmount;
            @SerializedName("mid")
            @Expose
            private String mid;
            @SerializedName("txn_token")
            @Expose
            private String txnToken;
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
            @SerializedName("razorpay_order_id")
            @Expose
            private String razorpayOrderId;
            @SerializedName("razorpay_key")
            @Expose
            private String razorpayKey;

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

            public String getRazorpayOrderId() {
                return razorpayOrderId;
            }

            public String getRazorpayKey() {
                return razorpayKey;
            }
        }
    }
}
