/*
 * Removes app events whose names are marked deprecated from event lists, using rules read from the
 * fetched app settings. loadDeprecatedEvents parses the restrictive data setting JSON: keys
 * flagged is_deprecated_event go into the name set that filterDeprecatedEvents checks, and other
 * keys become DeprecatedEvent records holding their deprecated parameters. filterDeprecatedEvents
 * changes nothing until enabled is true and only drops names added by an earlier load. Both
 * methods return early when CrashShieldHandler reports the object as crashing, and they pass
 * caught throwables to it.
 */
package app.events

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

internal object DeprecatedEventManager {

    /**
     * Pairs an event name with its deprecated parameter values; params is an empty list when the
     * rule has no deprecated_param array.
     */
    internal class DeprecatedEvent {
        var name: String? = null
        var params: ArrayList<Any>? = null
    }

    /**
     * While false, filterDeprecatedEvents returns with the list unchanged.
     */
    var enabled = false
    /**
     * Rule entries that are not whole-event deprecations, from the latest load; cleared at the
     * start of each parse.
     */
    private val events: MutableList<DeprecatedEvent> = ArrayList()
    private val deprecatedEvents = HashSet<String?>()

    @JvmStatic
    fun filterDeprecatedEvents(eventList: ArrayList<AppEvent>) {
        // Returns without filtering when the crash shield has disabled this class.
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator lets the list shrink mid-loop without a
            // ConcurrentModificationException.
            val it = eventList.iterator()
            while (it.hasNext()) {
                if (deprecatedEvents.contains(it.next().name)) {
                    it.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventManager::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return
            val rulesFromServer = settings.restrictiveDataSetting
            if (rulesFromServer == null || rulesFromServer.isEmpty()) {
                return
            }
            val json = JSONObject(rulesFromServer)
            // Runs only after the JSON has parsed, so a malformed setting leaves the earlier rules
            // in place; its JSONException is swallowed by the Exception catch.
            events.clear()
            val it = json.keys()
            while (it.hasNext()) {
                val key = it.next()
                val event = json.getJSONObject(key)
                    ?: continue
                // optBoolean gives false when the key is absent. Example:
                // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds "a" to
                // the name set and adds "b" to events with params ["x"].
                val oldEvent = event.optBoolean("is_deprecated_event")
                if (oldEvent) {
                    deprecatedEvents.add(key)
                    continue
                }
                val deprecatedParams = event.optJSONArray("deprecated_param")
                var deprecatedParamsList = ArrayList<Any>()
                var deprecatedEvent = DeprecatedEvent()
                deprecatedEvent.name = key
                deprecatedEvent.params = deprecatedParamsList
                if (deprecatedParams != null) {
                    deprecatedParamsList = ArrayList<Any>(Utility.convertJSONArrayToList(deprecatedParams))
                    deprecatedEvent.params = deprecatedParamsList
                }
                events.add(deprecatedEvent)
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
