/*
 * Supplies a contact picker with personal contacts only. loadPersonalContacts reads filterText and
 * takes one of two paths. With no filter it walks a buddy group. With a filter it runs a local
 * search capped at searchLimit. Both paths build list items through createListItem, keep only
 * those whose addrBookItem marks a personal contact, append them to contactItems and then notify
 * listeners. Filter changes reload the list, while jid changes and the exclusion hook do nothing.
 */
package us.zoom.zimmsg.contacts.select

import us.zoom.proguard.ContactsSelectConfig
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class PersonalContactsSelector(config: ContactsSelectConfig) : BaseContactsSelector(config) {

    /**
     * Caps how many jids the filtered local search may return; the unfiltered path ignores it.
     */
    private val searchLimit = 200

    /**
     * Always returns false, so nothing is dropped here; narrowing to personal contacts happens in
     * loadPersonalContacts instead.
     */
    override fun shouldExcludeBuddy(messenger: ZoomMessenger,
                                    jid: String?,
                                    buddy: ZoomBuddy,
                                    item: ZmBuddyMetaInfo,
                                    allowStranger: Boolean): Boolean {
        return false
    }

    override fun onFilterChanged(newFilter: String?, oldFilter: String?) {
        // Any filter change, even to an identical value, reloads the whole list.
        refresh()
    }

    override fun onJidChanged(jid: String) {}

    override fun loadPersonalContacts() {
        // With no messenger it returns before notifyDataChanged, so listeners get no update.
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val filter = filterText
        if (filter.isNullOrEmpty()) {
            // buddy group type 76 holds the personal contacts
            zoomMessenger.getBuddyGroupByType(76)?.let { group ->
                for (i in 0 until group.buddyCount) {
                    // A null buddy, a null jid or a null item from createListItem is skipped
                    // without error.
                    group.getBuddyAt(i)?.let { buddy ->
                        buddy.jid?.let { jid ->
                            createListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(jid), null, false, null)?.let { item ->
                                if (item.addrBookItem?.isPersonalContact == true) {
                                    contactItems.add(item)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A null search result adds nothing, and matches still pass the isPersonalContact
            // check.
            zoomMessenger.localSearchPersonalContacts(filter, searchLimit)?.let { jids ->
                for (jid in jids) {
                    createListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(jid), null, false, null)?.let { item ->
                        if (item.addrBookItem?.isPersonalContact == true) {
                            contactItems.add(item)
                        }
                    }
                }
            }
        }
        // Runs after either branch, even when no item was added.
        notifyDataChanged()
    }

}
