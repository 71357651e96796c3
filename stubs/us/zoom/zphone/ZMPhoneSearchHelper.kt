package us.zoom.zphone

import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Stand-in for the phone's contact look-up helper (not in this tree): finds the team chat contact behind a jid or a
 * phone number for the phone screens. Jids are looked up in the messaging engine's front; the engine's phone number
 * index is not in this tree, so a number finds no contact. Written from its callers: only the members they use.
 */
class ZMPhoneSearchHelper private constructor() {

    /** Told the numbers whose contact search finished; the searches run in the engine, so none finish here. */
    fun interface SearchListener {
        fun onSearchDone(numbers: List<String>?)
    }

    private val listeners = ArrayList<SearchListener>()

    fun addListener(listener: SearchListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: SearchListener) {
        listeners.remove(listener)
    }

    /** The contact with [jid] that the messaging engine holds; none without the engine. */
    fun getBuddyByJid(jid: String?): ZmBuddyMetaInfo? {
        if (jid.isNullOrEmpty()) return null
        val messengerModule = MessengerModule.getInstance()
        val buddy = messengerModule.zoomMessenger?.getBuddyWithJID(jid) ?: return null
        return ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerModule)
    }

    /** Asks the engine for the card of the contact with [jid]; no engine, so nothing is asked. */
    fun requestBuddyByJid(jid: String?) {
        if (jid.isNullOrEmpty()) return
        MessengerModule.getInstance().zoomMessenger?.refreshBuddyVCard(jid, false)
    }

    /** The contact whose phone number is [number]: the engine's number index is not here, so none. */
    fun getBuddyByNumber(number: String?): ZmBuddyMetaInfo? = null

    /** The saved contact with [number]; none, as [getBuddyByNumber]. */
    fun getContactByNumber(number: String?): ZmBuddyMetaInfo? = getBuddyByNumber(number)

    /** The contact with [jid], else the one with [number]. */
    fun getBuddyByJidOrNumber(jid: String?, number: String?): ZmBuddyMetaInfo? =
        getBuddyByJid(jid) ?: getBuddyByNumber(number)

    /** The contact with [number], else the one with [jid]. */
    fun searchBuddyByNumber(number: String?, jid: String?): ZmBuddyMetaInfo? =
        getBuddyByNumber(number) ?: getBuddyByJid(jid)

    /** The name of the contact with [number]; none when no contact has it. The flag (its callers pass false) changes nothing here. */
    fun getDisplayNameByNumber(number: String?, flag: Boolean): String? =
        getBuddyByNumber(number)?.screenName

    /** A contact group's shown name: its own, or [defaultName] when it has none. */
    fun getGroupDisplayName(name: String?, defaultName: String?): String? =
        if (name.isNullOrEmpty()) defaultName else name

    companion object {
        private val instance = ZMPhoneSearchHelper()

        @JvmStatic
        fun getInstance(): ZMPhoneSearchHelper = instance
    }
}
