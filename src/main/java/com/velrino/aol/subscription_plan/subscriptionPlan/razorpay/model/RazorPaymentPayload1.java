package com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's razor payment payload1, as the server sends it (read with Gson). */
public class RazorPaymentPayload1 {
}
