/*
 * Describes one active subscription as Gson reads it from JSON: two string ids, category and
 * subcategory ids with their titles, a Boolean status, an expiry date kept as text and a
 * subscription status string. Every field has a getter and a method that assigns it.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionActivePlansList {

    /**
     * An identifier separate from id below. Both are kept as Strings.
     */
    @SerializedName("subscriptionid")
    @Expose
    private String subscriptionid;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The boxed Integer and Boolean fields stay null when their key is missing, so callers that
     * unbox them must check for null first.
     */
    @SerializedName("plan_category_id")
    @Expose
    private Integer planCategoryId;
    @SerializedName("plan_category_title")
    @Expose
    private String planCategoryTitle;
    @SerializedName("plan_subcategory_id")
    @Expose
    private Integer planSubcategoryId;
    @SerializedName("plan_subcategory_title")
    @Expose
    private String planSubcategoryTitle;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Kept as the raw string from the JSON, since nothing here parses it into a date.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    /**
     * A text status, distinct from the Boolean status field above.
     */
    @SerializedName("subscription_status")
    @Expose
    private String subscriptionStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    /**
     * Despite the get prefix, this overload takes a value and assigns it to subscriptionStatus. It
     * is the only method here that sets that field.
     */
    public void getSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getSubscriptionid() {
        return subscriptionid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }

    /**
     * Returns the Boolean as stored, which may be null.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getPlanCategoryId() {
        return planCategoryId;
    }

    public void setPlanCategoryId(Integer planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    public String getPlanCategoryTitle() {
        return planCategoryTitle;
    }

    public void setPlanCategoryTitle(String planCategoryTitle) {
        this.planCategoryTitle = planCategoryTitle;
    }

    public Integer getPlanSubcategoryId() {
        return planSubcategoryId;
    }

    public void setPlanSubcategoryId(Integer planSubcategoryId) {
        this.planSubcategoryId = planSubcategoryId;
    }

    public String getPlanSubcategoryTitle() {
        return planSubcategoryTitle;
    }

    public void setPlanSubcategoryTitle(String planSubcategoryTitle) {
        this.planSubcategoryTitle = planSubcategoryTitle;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
