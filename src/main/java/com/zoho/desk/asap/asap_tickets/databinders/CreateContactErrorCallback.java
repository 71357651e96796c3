package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalContactsAPI;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.asap_tickets.repositorys.ContactCallbackAdapter;
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on an error for the given email and then tries to create a contact with that address.
 */
public final class CreateContactErrorCallback implements Function1 {

    public final ChipListBinder binder;

    public final String email;

    public CreateContactErrorCallback(ChipListBinder chipListBinder, String str) {
        this.binder = chipListBinder;
        this.email = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final ChipListBinder binder = this.binder;
        final String email = this.email;
        // The incoming exception is only cast. Its content does not affect the request.
        ZDPortalException it = (ZDPortalException) obj;
        ContactCallbackSwitch contactCallbackSwitch = new ContactCallbackSwitch(binder, 0);
        // Failures of the create call are dropped: kind 0 returns Unit without reading the
        // exception.
        ExceptionIgnoringHandler exceptionIgnoringHandler = new ExceptionIgnoringHandler(0);
        TicketsRepository ticketsRepository = binder.ticketsRepository;
        // getClass() throws NullPointerException if the repository field is null, before any
        // request is sent.
        ticketsRepository.getClass();
        HashMap params = nf.a_2.a("email", email);
        ZDPortalContactsAPI.createContact(new ContactCallbackAdapter(contactCallbackSwitch, exceptionIgnoringHandler), params, null);
        return Unit.INSTANCE;
    }
}
