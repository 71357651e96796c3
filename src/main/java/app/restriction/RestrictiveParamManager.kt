package app.restriction

import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveParamManager {
    private val TAG: String? = RestrictiveParamManager::class.java.canonicalName

    /*
   * A list of restrictive parameter rules.
   *
   * A rule contains:
   *   @param  eventName:          The name of the event.
   *   @param  restrictiveParams:  A map of restrictive parameters, in the format of
   *                                       {param: type}.
   */
    private val rules = ArrayList<Rule>()

    /*
   *  A set of event names whose rule contains `process_event_name`.
   */
    private val processEventNames = CopyOnWriteArraySet<String>()

    var enabled = false
        private set

    /**
     * Rebuilds the rules from the fetched app settings. If the settings or their restrictive-param
     * string are missing or empty, it returns and keeps the earlier rules.
     */
    fun loadRules() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                if (appSettings == null) {
                    return
                }
                val restrictiveParamJsonStr = appSettings.restrictiveDataSetting
                if (restrictiveParamJsonStr == null || restrictiveParamJsonStr.isEmpty()) {
                    return
                }
                val restrictiveParamJson = JSONObject(restrictiveParamJsonStr)
                // Clearing happens only after the JSON parses, so a malformed string throws first
                // and leaves the earlier rules in place.
                rules.clear()
                processEventNames.clear()
                val keys = restrictiveParamJson.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    val ruleJSON: JSONObject? =
                        restrictiveParamJson.getJSONObject(eventName)
                    if (ruleJSON == null) {
                        continue
                    }
                    val restrictiveParamJSON =
                        ruleJSON.optJSONObject("restrictive_param")
                    val restrictiveParams = HashMap<String, String>()
                    val rule = Rule()
                    rule.eventName = eventName
                    rule.restrictiveParams = restrictiveParams
                    // An event without restrictive_param gets no rule, but it can still be added
                    // to processEventNames below.
                    if (restrictiveParamJSON != null) {
                        rule.restrictiveParams =
                            HashMap(Utility.convertJSONObjectToStringMap(restrictiveParamJSON))
                        rules.add(rule)
                    }
                    if (ruleJSON.has("process_event_name")) {
                        processEventNames.add(eventName)
                    }
                }
            } catch (e: Exception) {
                // swallow
            } catch (e: Throwable) {
                // Ordinary exceptions are dropped above, which can leave the rules partly rebuilt.
                // Other throwables go to the crash shield.
                CrashShieldHandler.handleThrowable(e, this)
            }
        }
    }

    /**
     * Returns the type from the first rule whose event and parameter both match. It returns null
     * if nothing matches, on failure, or while the crash shield marks this object as crashing.
     */
    fun getMatchedRuleType(
        eventName: String?,
        paramName: String?,
    ): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                // Loops over a copy of rules rather than the shared list that loadRules clears and
                // refills.
                val copyRules = ArrayList(rules)
                for (rule in copyRules) {
                    if (rule == null || eventName != rule.eventName) {
                        continue
                    }
                    for (restrictiveParam in rule.restrictiveParams.keys) {
                        if (paramName == restrictiveParam) {
                            return rule.restrictiveParams[restrictiveParam]
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        return null
    }

    class Rule {
        var eventName: String? = null
        var restrictiveParams: HashMap<String, String> = HashMap()
            set
    }
}
