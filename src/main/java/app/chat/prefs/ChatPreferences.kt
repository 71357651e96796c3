/*
 * Top-level functions read and write chat preferences through one shared ChatSessionManager that
 * is created lazily. Reads take the store's result data and fall back to a default when that data
 * is null. Writes do not touch the store directly. Each write queues its value on a new
 * PreferenceBatchUpdater and returns it, with booleans held as text and string sets as JSON.
 * remove is the only function that changes the store immediately.
 */
package app.chat.prefs

import app.preferences.PreferenceBatchUpdater
import app.preferences.PreferenceKeyReader
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.util.HashSet
import chatsession.ChatSessionManager
import constants.AppConstants
import preferences.PreferenceKeyMapper

val store: ChatSessionManager by lazy {
    // If the init provider has no application yet, this throws on first access, and lazy tries
    // again on the next access.
    val application = MobilistenInitProvider.Companion.getApplication()!!
    // Shared instance, created once under the manager's lock
    synchronized(ChatSessionManager.lock) {
        // An instance already registered on ChatSessionManager is reused, so this property shares
        // one manager with any other holder.
        var manager = ChatSessionManager.instance
        if (manager == null) {
            manager = ChatSessionManager(application)
            ChatSessionManager.instance = manager
        }
        manager
    }
}

val reader: PreferenceKeyReader by lazy { PreferenceKeyReader(store) }

fun getBoolean(key: PreferenceKey): Boolean {
    // A missing value reads as false.
    return reader.repository.getBoolean(key).data ?: false
}

fun getBooleanDefault(key: PreferenceKey, defaultValue: Boolean): Boolean {
    // A null payload falls back to defaultValue, so no stored value with a default of true gives
    // true.
    return store.getBoolean(key, defaultValue).data as Boolean? ?: defaultValue
}

fun getLong(key: PreferenceKey): Long {
    // -1 is both the default passed to the store and the fallback for null data, so an absent key
    // looks the same as a stored -1.
    return store.sessionStore().getLong(-1L, PreferenceKeyMapper.toKey(key)).data as Long? ?: -1L
}

fun edit(): PreferenceBatchUpdater {
    // Each call builds a separate updater bound to store, and values queued on one are not seen by
    // another.
    return PreferenceBatchUpdater(store)
}

fun getString(key: PreferenceKey): String? {
    return getStringDefault(key, null)
}

fun getStringDefault(key: PreferenceKey, defaultValue: String?): String? {
    // No fallback is applied after the cast; the result is whatever data the store returns.
    return store.sessionStore().getString(key, defaultValue).data as String?
}

@Suppress("UNCHECKED_CAST")
fun getStringSet(key: PreferenceKey): Set<String>? {
    return store.sessionStore().getStringSet(key).data as Set<String>?
}

fun putBoolean(key: PreferenceKey, value: Boolean): PreferenceBatchUpdater {
    // Only queues the text form, so true becomes "true".
    return edit().also { updated ->
        updated.pendingValues[key] = value.toString()
    }
}

fun putString(key: PreferenceKey, value: String?): PreferenceBatchUpdater {
    // Uses queuePreference instead of writing pendingValues directly.
    return edit().also { updated ->
        updated.queuePreference(key, value)
    }
}

fun putStringSet(key: PreferenceKey, value: HashSet<String>): PreferenceBatchUpdater {
    // The set is serialized to JSON text before it is queued.
    return edit().also { updated ->
        updated.pendingValues[key] = AppConstants.ChatMessageKind.toJson(value)
    }
}

fun remove(key: PreferenceKey) {
    // The mapped storage key is removed at once, without an updater.
    store.sessionStore().remove(PreferenceKeyMapper.toKey(key))
}
