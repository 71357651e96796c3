/*
 * Plain data holder that Gson fills from one entry of the active gift plans response. Each
 * snake_case JSON key is mapped through @SerializedName onto a camelCase field, which plain
 * getters and setters read and write.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftSubscriptionActivePlansResponseData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("plan_category_title")
    @Expose
    private String planCategoryTitle;
    @SerializedName("plan_subcategory_title")
    @Expose
    private String planSubcategoryTitle;
    /**
     * Kept as the raw JSON string and not parsed into a date here, so callers must format or parse
     * it themselves.
     */
    @SerializedName("redeemed_at")
    @Expose
    private String redeemedAt;
    /**
     * Price also stays a string, so any arithmetic needs the caller to parse it into a number
     * first.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Unlike the other keys, this one is camelCase in the JSON itself and maps to a nested
     * RedeemedUser object rather than a string.
     */
    @SerializedName("redeemedUser")
    @Expose
    private RedeemedUser redeemedUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlanSubcategoryTitle() {
        return planSubcategoryTitle;
    }

    public void setPlanSubcategoryTitle(String planSubcategoryTitle) {
        this.planSubcategoryTitle = planSubcategoryTitle;
    }

    public String getPlanCategoryTitle() {
        return planCategoryTitle;
    }

    public void setPlanCategoryTitle(String planCategoryTitle) {
        this.planCategoryTitle = planCategoryTitle;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public RedeemedUser getRedeemedUser() {
        return redeemedUser;
    }

    public void setRedeemedUser(RedeemedUser redeemedUser) {
        this.redeemedUser = redeemedUser;
    }
}
