/*
 * Holds the order data Gson reads back after an order is created: plan titles, price and currency,
 * a coupon message, the payment type and a nested CreateOrderParams object. Each field has a plain
 * getter and setter.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponseData {

    @SerializedName("plan_category_title")
    @Expose
    private String planCategoryTitle;
    @SerializedName("plan_subcategory_title")
    @Expose
    private String planSubcategoryTitle;
    /**
     * Because price is an int, a fractional price such as 9.99 in the JSON makes Gson fail rather
     * than round, and a missing key leaves 0.
     */
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * This key is camelCase, unlike the snake_case keys around it, so renaming it to match them
     * would stop Gson from filling the field.
     */
    @SerializedName("currencyType")
    @Expose
    private String currencyType;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String for text, a
     * Double for a number, a List for an array or a map for an object.
     */
    @SerializedName("coupon_message")
    @Expose
    private Object couponMessage;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * Parsed with the nested class's own field mappings, and null when the key is absent.
     */
    @SerializedName("params")
    @Expose
    private CreateOrderParams params;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPlanCategoryTitle() {
        return planCategoryTitle;
    }

    public void setPlanCategoryTitle(String planCategoryTitle) {
        this.planCategoryTitle = planCategoryTitle;
    }

    public String getPlanSubcategoryTitle() {
        return planSubcategoryTitle;
    }

    public void setPlanSubcategoryTitle(String planSubcategoryTitle) {
        this.planSubcategoryTitle = planSubcategoryTitle;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public Object getCouponMessage() {
        return couponMessage;
    }

    public void setCouponMessage(Object couponMessage) {
        this.couponMessage = couponMessage;
    }

    public CreateOrderParams getParams() {
        return params;
    }

    public void setParams(CreateOrderParams params) {
        this.params = params;
    }

}
