/*
 * Opens a shared location in whichever app handles geo URIs, built from the latitude and longitude
 * in the message's JSON.
 */
package com.zoho.desk.conversation.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.json.JSONObject;

public final class MapLocationClickListener implements View.OnClickListener {
    public final JSONObject json;
    public final TextView textView;

    public MapLocationClickListener(JSONObject json, TextView textView) {
        this.json = json;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        JSONObject jSONObject = this.json;
        // A null JSON object falls back to 0.0, and a missing key makes optDouble return NaN.
        double optDouble = jSONObject != null ? jSONObject.optDouble("latitude") : 0.0f;
        JSONObject jSONObject2 = this.json;
        // Locale.ENGLISH keeps the decimal point a dot. For 12.5 and 77.25 the URI is
        // geo:12.500000,77.250000?z=18, where z is the zoom level.
        String format = String.format(Locale.ENGLISH, "geo:%f,%f?z=18", Double.valueOf(optDouble), Double.valueOf(jSONObject2 != null ? jSONObject2.optDouble("longitude") : 0.0f));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        Context context = this.textView.getContext();
        context.startActivity(intent);
    }
}
