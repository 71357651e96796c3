package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the tickets module's CC field (missing from the tree): the contacts a reply copies,
 * one chip each (its e-mail address). `areErrorEnabled` says the chips were changed, so that the
 * reply saves them on the ticket; `onEmailValidated` hears whether a typed address is valid. The contact
 * search (`ContactSearchBinder`) adds a found or created contact (`addContact`); its callers name the chips'
 * contacts `selectedContacts` and `chipList`, and redraw the chip field's view (`chipData`) once one is added.
 */
class ChipListBinder(
    c: Context,
    val displayList: ArrayList<ASAPContact>,
    val isEmailField: Boolean,
    var onEmailValidated: ((Boolean) -> Unit)?
) : ZDPortalListBinder(c) {
    var areErrorEnabled = false
    @JvmField internal val ticketsRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    val selectedContacts: ArrayList<ASAPContact> get() = displayList
    val chipList: ArrayList<ASAPContact>? get() = displayList
    var chipData: ZPlatformViewData? = null

    /** A contact row (its data the contact) becomes a chip; the changed chips are saved with the reply. */
    fun addContact(row: ZPlatformContentPatternData) {
        val contact = row.data as? ASAPContact ?: return
        displayList.add(contact)
        areErrorEnabled = true
        uiHandler?.insertData(ZPlatformContentPatternData(contact.id ?: contact.email.orEmpty(), contact.email))
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        onListSuccess(ArrayList(displayList.map { ZPlatformContentPatternData(it.id ?: it.email.orEmpty(), it.email) }))
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.find { it.key == "zpTag" }?.setData(data.data as? String)
        return items
    }
}
