package us.zoom.zimmsg.contacts

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/** Stand-in for the contact picker's row (not in this tree), with the member its built caller reads: the contact it shows. */
class MMSelectContactsListItem(@JvmField var addrBookItem: ZmBuddyMetaInfo? = null)
