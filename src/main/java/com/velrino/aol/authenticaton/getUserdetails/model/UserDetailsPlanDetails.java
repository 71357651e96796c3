/*
 * Gson model for one plan entry in the user details, with its id, category and subcategory ids and
 * titles, expiry date and status. Each field maps to the snake_case key in its annotation. All
 * values are reference types, so any key missing from the JSON leaves null.
 */
package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsPlanDetails {

    /**
     * Read as a string, unlike the integer category ids below.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Integer, so an absent id stays null; unboxing to int would throw.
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
    /**
     * Kept as the raw JSON string; this class does no date parsing, so callers must handle the
     * format.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null, so callers should not unbox it directly in a condition.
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
