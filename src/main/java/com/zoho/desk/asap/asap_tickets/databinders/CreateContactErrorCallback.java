/*
 * On receiving a portal exception, which it does not read, creates a portal contact for the stored
 * email. When that succeeds, it adds the contact to the chip list binder. The two local lambdas go
 * into a ContactCallbackAdapter as its success and failure handlers, and
 * ZDPortalContactsAPI.createContact runs with a single email parameter.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalContactsAPI;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContact;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants;
import com.zoho.desk.asap.asap_tickets.repositorys.ContactCallbackAdapter;
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateContactErrorCallback implements Function1<ZDPortalException, Unit> {

    public final ChipListBinder binder;

    public final String email;

    public CreateContactErrorCallback(ChipListBinder binder, String email) {
        this.binder = binder;
        this.email = email;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ZDPortalException obj) {
        final ChipListBinder binder = this.binder;
        final String email = this.email;
        // The merged lambdas ContactCallbackSwitch(binder, 0) and ExceptionIgnoringHandler(0) wait for the
        // meeting SDK's branches: their chip-field case 0 (the contact added, the chips redrawn) and the
        // dropped failure are called here directly.
        Function1<ASAPContact, Unit> contactCallbackSwitch = contact -> {
            // The contact id becomes the pattern data's key and the contact object becomes its
            // data, while the two remaining fields stay null.
            binder.addContact(new ZPlatformContentPatternData(contact.getId(), contact, null, null));
            // The segment redraw runs only when both chip data and a UI handler exist; otherwise
            // the contact is added without refreshing the list.
            if (binder.getChipData() != null && binder.getUiHandler() != null) {
                binder.getUiHandler().updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem, binder.getChipData());
            }
            return Unit.INSTANCE;
        };
        // A failed creation returns Unit and leaves the chip list as it was.
        Function1<ZDPortalException, Unit> exceptionIgnoringHandler = e -> Unit.INSTANCE;
        TicketsRepository ticketsRepository = binder.ticketsRepository;
        // Throws NullPointerException here when the binder has no repository, before any request
        // is sent.
        ticketsRepository.getClass();
        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("email", email));
        ZDPortalContactsAPI.createContact(new ContactCallbackAdapter(contactCallbackSwitch, exceptionIgnoringHandler), params, null);
        return Unit.INSTANCE;
    }
}
