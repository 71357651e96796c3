package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's checkout-options builder (see Checkout): collects the order, the
 * shop's name and description and the buyer's prefilled details into the options that
 * Checkout.open reads.
 */
public class PayloadHelper {
    private final JSONObject options = new JSONObject();
    private final JSONObject prefill = new JSONObject();
    private final JSONObject readOnly = new JSONObject();

    public PayloadHelper(String currency, String amount, String orderId) {
        put(options, "currency", currency);
        put(options, "amount", amount);
        put(options, "order_id", orderId);
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void setName(String name) {
        put(options, "name", name);
    }

    public void setDescription(String description) {
        put(options, "description", description);
    }

    public void setPrefillEmail(String email) {
        put(prefill, "email", email);
    }

    public void setPrefillContact(String contact) {
        put(prefill, "contact", contact);
    }

    public void setPrefillName(String name) {
        put(prefill, "name", name);
    }

    public void setReadOnlyEmail(boolean readOnly) {
        put(this.readOnly, "email", readOnly);
    }

    public void setReadOnlyContact(boolean readOnly) {
        put(this.readOnly, "contact", readOnly);
    }

    public void setReadOnlyName(boolean readOnly) {
        put(this.readOnly, "name", readOnly);
    }

    public JSONObject getJson() {
        put(options, "prefill", prefill);
        put(options, "readonly", readOnly);
        return options;
    }
}
