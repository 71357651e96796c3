/*
 * Turns a contact search result into list rows, leaving out contacts already shown as chips.
 * Before handing the rows on, it moves the binder's current rows into oldListData so that
 * ContactDiffCallback has the earlier list to compare against.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

class ContactListDiffFunction1(
    private val binder: ContactSearchBinder,
    private val onListReady: (list: ArrayList<ZPlatformContentPatternData>) -> Unit,
    private val contactsState: ChipListBinder
): Function1<Any?, Unit> {
    override fun invoke(contactsList: Any?) {
        val list = ArrayList<ZPlatformContentPatternData>()
        (contactsList as List<ASAPContact>).forEach { contact ->
            var found = false
            if (contactsState.chipList.isNullOrEmpty().not()) {
                // A contact is dropped if any chip has the same id. return@forEach ends only this
                // chip's lambda call, so the scan still goes through the remaining chips.
                contactsState.chipList?.forEach { chipContact ->
                    if (chipContact.id == contact.id) {
                        found = true
                        return@forEach
                    }
                }
            }
            if (found.not()) {
                list.add(
                    ZPlatformContentPatternData(
                        id = contact.id,
                        data = contact,
                        patternKey = "contactHolder"
                    )
                )
            }
        }
        // oldListData takes the previous rows before onListReady runs. currentListData is replaced
        // with the new rows only after it returns.
        binder.oldListData.clear()
        binder.oldListData.addAll(binder.currentListData)
        onListReady.invoke(list)
        binder.currentListData.clear()
        binder.currentListData.addAll(list)
    }
}
