/*
 * Holds one plan as Gson reads it from the plan-details reply: its id, its category id, a title, a
 * price, and a description given as a list of separate lines.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's subscription plan details data list, as the server sends it (read with Gson). */
public class SubscriptionPlanDetailsDataList {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An int, so a missing plan_category_id reads 0 rather than null, and 0 cannot be told apart
     * from a real category 0.
     */
    @SerializedName("plan_category_id")
    @Expose
    private int planCategoryId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The price stays as the server's string, so any currency sign or format it carries is kept as
     * sent; nothing parses it into a number.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The description comes as a JSON array of strings and is kept as that list, one entry per
     * item, rather than being joined into one text.
     */
    @SerializedName("description")
    @Expose
    private List<String> description;

    public int getId() {
        return id;
    }

    public int getPlanCategoryId() {
        return planCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getDescription() {
        return description;
    }
}
