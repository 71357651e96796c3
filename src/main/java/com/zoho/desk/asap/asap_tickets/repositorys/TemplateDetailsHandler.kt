package com.zoho.desk.asap.asap_tickets.repositorys

import androidx.compose.material3.q5_2
import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_tickets.databinders.AddEditTicketErrorHandler

internal class TemplateDetailsHandler(
    private val repository: TicketsRepository,
    private val onSuccess: q5_2,
    private val onFailure: AddEditTicketErrorHandler
) : ZDPortalCallback.TemplatesDetailsCallback{
    override fun onTemplateDetailsDownloaded(map: HashMap<*, *>?) {
        with(repository){
            // The template map is serialised and parsed into a Gson JsonObject, and nothing is
            // cached.
            val json = gson.toJson(map)
            val ticketSample = gson.fromJson(json, JsonObject::class.java)
            onSuccess(ticketSample)
        }

    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
