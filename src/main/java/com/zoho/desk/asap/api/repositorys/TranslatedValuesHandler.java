/*
 * Relays a FieldsTranslatedValuesRequest result to its callback34, turning a successful Gson
 * JsonObject into an org.json JSONObject before delivery.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslatedValuesHandler extends ApiUtilHolder {
    public final FieldsTranslatedValuesRequest holder;

    public TranslatedValuesHandler(FieldsTranslatedValuesRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback34.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        ZDPortalCallback.FieldsTranslatedValuesCallback translatedValuesCallback = holder.callback34;
        // The cast assumes a success response is always a Gson JsonObject.
        JsonObject jsonObject = (JsonObject) response;
        try {
            // The conversion writes the Gson tree out as a JSON string and parses it back; a parse
            // failure is reported as exception 103 in place of a result.
            Gson gson = new Gson();
            JSONObject org = new JSONObject(gson.toJson(jsonObject));
            translatedValuesCallback.onFieldsTranslatedValuesDownloaded(org);
        } catch (JSONException e) {
            translatedValuesCallback.onException(new ZDPortalException(103, "Parse Exception"));
        }
    }
}
