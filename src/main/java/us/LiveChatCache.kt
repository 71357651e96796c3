/*
 * Keeps chat state in one shared LiveChatCache, which getInstance creates under a lock on the
 * first call and returns on every later call. Only that creation is guarded; callers read and
 * write all fields directly, and the lazy holders are built on first access.
 */
package us

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel

class LiveChatCache internal constructor() {

    var chatOnline: Boolean? = null
    var chatMuted: Boolean? = null
    var chatBusy: Boolean? = null
    private val jsonObjectHolder by lazy { JsonObject() }
    private val pendingKeys by lazy { LinkedHashSet<String>() }
    private var channel: Channel? = null
    private var sessionId: String? = null
    private var timestamp: Long? = null
    var counts: HashMap<String, Int> = hashMapOf()
    var enabledFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var visibleFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var readFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var forms: HashMap<String, Form>? = null
    var lastMessage: Form.Message? = null
    private val attributesHolder by lazy { LinkedHashMap<String, SalesIQConversationAttributes>() }
    private val extraHolder by lazy { HashMap<String, Any>() }
    var hasLoaded:Boolean = false

    /**
     * Returns the backing map itself, not a copy, typed as a read-only Map; iteration follows
     * insertion order.
     */
    fun getAttributes(): Map<String, SalesIQConversationAttributes> {
        return attributesHolder
    }

    fun getSessionId(): String? {
        return sessionId
    }

    fun getTimestamp(): Long? {
        return timestamp
    }

    fun getJsonObject(): JsonObject {
        return jsonObjectHolder
    }

    companion object {
        private var instance:LiveChatCache? = null
        private val lock = Any()
        /**
         * Lives on the companion, so it is shared apart from any instance and is not guarded by
         * lock.
         */
        val flagCache = HashMap<String,Boolean>()

        @JvmStatic
        fun getInstance(): LiveChatCache {
            // Holding the lock across the null check and the creation means two first calls at
            // once still get one instance.
            synchronized(lock) {
                var newInstance = instance
                if (newInstance == null) {
                    newInstance = LiveChatCache()
                    instance = newInstance
                }
                return newInstance
            }
        }
    }
}
