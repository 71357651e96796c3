/*
 * Routes the result of a tickets count request to the owning task's callback. A successful Gson
 * JsonObject is converted into an org.json JSONObject before onTicketsCountDownloaded is called.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TicketsCountListener extends ApiUtilHolder {

    public final TicketsCountRequest owner;

    public TicketsCountListener(TicketsCountRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        JsonObject ticketsCountJsonObject = (JsonObject) response;
        try {
            // The conversion serializes the Gson tree to a JSON string and parses it again. A
            // parse failure is reported instead as ZDPortalException code 103 with the text Parse
            // Exception.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(ticketsCountJsonObject));
            owner.callback.onTicketsCountDownloaded(jsonObject);
        } catch (JSONException e) {
            owner.callback.onException(new ZDPortalException(103,
                    "Parse Exception"));
        }
    }
}
