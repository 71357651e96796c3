package com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's gift razor payment payload, as the server sends it (read with Gson). */
public class GiftRazorPaymentPayload {
}
