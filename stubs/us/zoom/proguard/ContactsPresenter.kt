package us.zoom.proguard

import us.zoom.zimmsg.contacts.MMSelectContactsListItem

/** Stand-in for the contact picker's presenter type (not in this tree): the contacts selected so far. */
interface ContactsPresenter {
    fun getItems(): List<MMSelectContactsListItem>?
}
