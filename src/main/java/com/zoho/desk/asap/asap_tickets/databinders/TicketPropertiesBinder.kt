package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.asap_tickets.repositorys.AttachmentsHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.FieldProperty
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalAttachmentsBridge
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * The ticket's properties page (`ticketPropertyListScreen`, the ticket screen's properties tab),
 * missing from the tree and written from its callers: the fields of the ticket's layout with the
 * ticket's values, then its attachments. The fields and the attachments are fetched together (a
 * dispatch group); the list is built once both have ended, a failed fetch leaving its part out.
 */
class TicketPropertiesBinder(c: Context) : ZDPortalListBinder(c) {

    private val ticketsRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    private val binderUtil = TicketBinderUtil.getInstance(c)
    private var ticketId: String? = null
    private var ticket: Ticket? = null
    private var fields: List<TicketField> = emptyList()
    private var attachments: List<ASAPAttachment> = emptyList()

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        ticketId = arguments?.getString("ticketId")
        ticket = gson.fromJson(arguments?.getString("ticketDetails"), Ticket::class.java)
        onSuccess()
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        val details = ticket
        val departmentId = details?.departmentId
        val layoutId = details?.layoutId
        if (departmentId == null || layoutId == null) {
            invokeOnFail(onFail, ZDPortalException(104, "No data"))
            return
        }
        val group = ASAPDispatcherGroup()
        group.enter()
        ticketsRepository.fetchTicketFields(departmentId, layoutId, {
            fields = it
            group.leave()
        }, { onFetchTicketFieldsFailed(group, it as? ZDPortalException) })
        group.enter()
        ZDPortalTicketsAPI.getTicketAttachments(AttachmentsHandler({ onFetchAttachmentsFailed(group, it) }, {
            attachments = it
            group.leave()
        }), ticketId, null)
        group.notify {
            val rows = buildListData()
            if (rows.isEmpty()) invokeOnFail(onFail, ZDPortalException(104, "No data")) else onListSuccess(rows)
        }
    }

    /** A row a field with the ticket's value of it, then one row of the attachments where there are some. */
    private fun buildListData(): ArrayList<ZPlatformContentPatternData> {
        val rows = ArrayList<ZPlatformContentPatternData>()
        fields.forEach { field ->
            val value = binderUtil.getTicketPropValueFromTicketResponse(field.apiName, ticket)
            rows.add(ZPlatformContentPatternData(field.apiName, FieldProperty(field, value, field.displayLabel, false), "ticketProperty"))
        }
        if (attachments.isNotEmpty()) {
            rows.add(ZPlatformContentPatternData("attachments", ZDPortalAttachmentsBridge(context, attachments, ticketId ?: "", null, 6) {}, "attachments"))
        }
        return rows
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val property = data.data as? FieldProperty
        for (item in items) {
            binderUtil.renderTicketField(item, property)
            when (item.key) {
                "zpvalue" -> item.setData(property?.value ?: "-")
                "zpAttachmentCollectionView" -> item.setListDataBridge(data.data as? ZDPortalAttachmentsBridge)
            }
        }
        return items
    }

    companion object {
        /** A failed fields fetch ends its part of the group: the list is built without fields. */
        @JvmStatic
        fun onFetchTicketFieldsFailed(group: ASAPDispatcherGroup, exception: ZDPortalException?) {
            group.leave()
        }

        /** A failed (or empty) attachments fetch ends its part of the group: the list is built without attachments. */
        @JvmStatic
        fun onFetchAttachmentsFailed(group: ASAPDispatcherGroup, exception: ZDPortalException) {
            group.leave()
        }
    }
}
