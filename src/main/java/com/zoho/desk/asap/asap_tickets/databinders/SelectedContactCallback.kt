/*
 * Adds a contact returned by an email lookup to a ChipListBinder as a chip keyed by the contact's
 * id. The contact is skipped if a selected entry already has that id.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class SelectedContactCallback(val viewModel: ChipListBinder) : Function1<ASAPContact, Unit> {

    override fun invoke(contct: ASAPContact) {
        viewModel.apply {
            // The chip row is refreshed before the duplicate check, so it is redrawn even when
            // nothing is added.
            chipData?.let { chipData->
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem, chipData)
            }
            if (selectedContacts.isNotEmpty()) {
                selectedContacts.forEach { selectedCont ->
                    if (selectedCont.id == contct.id) {
                        // A non-local return that leaves invoke itself, not just forEach, so
                        // addContact is skipped.
                        return
                    }
                }
            }
            addContact(ZPlatformContentPatternData(contct.id, contct))
        }
    }
}
