package com.zoho.desk.asap.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.Request;

/**
 * Stand-in for the support-desk SDK's request helpers (not in the tree).
 */
public final class APIProviderUtil {
    private APIProviderUtil() {
    }

    public static JsonObject convertToJson(Map<String, ?> params) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(params), JsonObject.class);
    }

    public static void getHeaderParams(Request.Builder builder) {
        builder.header("User-Agent", "ZohoDeskPortalSDK-Android");
    }
}
