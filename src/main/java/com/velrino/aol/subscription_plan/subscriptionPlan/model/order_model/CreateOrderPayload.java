/*
 * Request body for creating an order. Gson writes each field under the snake_case key in its
 * @SerializedName, and callers fill the fields through the setters before sending.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CreateOrderPayload {

    /**
     * The int ids default to 0 when never set, so an unset category or subcategory is sent as 0
     * rather than left out.
     */
    @SerializedName("plan_category_id")
    @Expose
    private int planCategoryId;
    @SerializedName("plan_subcategory_id")
    @Expose
    private int planSubcategoryId;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The primitive boolean flags likewise default to false and are written even when never set.
     */
    @SerializedName("should_use_paypal")
    @Expose
    private boolean shouldUsePaypal;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("is_gift_subscription")
    @Expose
    private boolean isGiftSubscription;

    public int getPlanSubcategoryId() {
        return planSubcategoryId;
    }

    public void setPlanCategoryId(int planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    public int getPlanCategoryId() {
        return planCategoryId;
    }

    public void setPlanSubcategoryId(int planSubcategoryId) {
        this.planSubcategoryId = planSubcategoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This setter has no set prefix. It unboxes its Boolean argument, so passing null throws
     * NullPointerException.
     */
    public void shouldUsePaypal(Boolean isUsePaypal) {
        this.shouldUsePaypal = isUsePaypal;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getShouldUsePaypal() {
        return shouldUsePaypal;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isGiftSubscription() {
        return isGiftSubscription;
    }

    public void setGiftSubscription(boolean giftSubscription) {
        isGiftSubscription = giftSubscription;
    }

}
