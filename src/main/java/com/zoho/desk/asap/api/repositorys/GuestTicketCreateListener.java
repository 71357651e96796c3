/*
 * Routes the result of a guest ticket creation to the owning request's callback. Success passes
 * the cast Ticket to onGuestTicketCreated, and errors go to onException. The overload that takes
 * the body turns a server message of captchaError into its own exception.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class GuestTicketCreateListener extends ApiUtilHolder {

    public final CreateGuestTicketRequest owner;

    public GuestTicketCreateListener(CreateGuestTicketRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    /**
     * Any failure while reading or parsing the body, such as a non-JSON body or a missing message
     * key, falls through to the catch and reports the original exception.
     */
    @Override
    public final void onError(ZDPortalException zdPortalException, ResponseBody response) {
        try {
            String message;
            if(response != null) {
                // Reads a copy of the buffered error body to detect a captcha failure
                message = response.source().getBuffer().clone().readString(StandardCharsets.UTF_8);
                JSONObject jsonObject;
                jsonObject = new JSONObject(message);
                String errMessage = jsonObject.getString("message");
                if (null != errMessage && errMessage.equals("captchaError")) {
                    // The captcha case replaces the original exception with code 107 and the text
                    // Captcha Error.
                    owner.callback.onException(new ZDPortalException(107,
                            "Captcha Error"));
                } else {
                    owner.callback.onException(zdPortalException);
                }
            } else {
                owner.callback.onException(zdPortalException);
            }
        } catch (Exception e) {
            owner.callback.onException(zdPortalException);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        Ticket ticket = (Ticket) response;
        owner.callback.onGuestTicketCreated(ticket);
    }
}
