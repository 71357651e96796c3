package us.zoom.zimmsg.model

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * A server contact search's result as a picker keeps it (not in this tree; written from its callers): the key it
 * was searched for, the jids found in order and each one's contact record.
 */
class WebSearchResult {
    var key: String? = null
    val jids: MutableList<String> = ArrayList()
    private val items = HashMap<String, ZmBuddyMetaInfo>()

    fun putItem(jid: String, item: ZmBuddyMetaInfo) {
        if (!items.containsKey(jid)) jids.add(jid)
        items[jid] = item
    }

    fun findByJid(jid: String?): ZmBuddyMetaInfo? = items[jid]
}
