/*
 * Keeps a per-user attribute map that is encrypted in app preferences, filling it from local saves
 * and from a server fetch. fetchUserAttributes checks the enable flag, the sync interval and the
 * stored credentials, then posts a request with this object as listener. The listener then
 * decrypts the server payload, checks the foreign key against the stored identity, merges it with
 * the stored map by timestamp and re-encrypts it. Failures clear the store, and both response
 * paths update the shared Smartech flags before flushing pending events and widgets.
 */
package com.pritanor.android.actions

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.appinfo.SMTEncryptionConfig
import com.pritanor.android.cache.WidgetManager
import com.pritanor.android.crypto.AttributeCipher
import com.pritanor.android.crypto.CryptoManager
import com.pritanor.android.event.SMTEventCommonDataDump
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.network.models.SMTUserAttributeResponse
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.crypto.BadPaddingException
import org.json.JSONArray
import org.json.JSONObject

/**
 * A single instance holds only a weak context reference, so each method re-reads it and does
 * nothing, or returns an empty value, once the context is gone.
 */
class UserAttributeManager private constructor(private val contextRef: WeakReference<Context>) :
    SMTResponseListener {

    private val tag = UserAttributeManager::class.java.simpleName

    companion object {
        val preferenceName = "netcore_user_attribute"

        /**
         * Volatile, so the unlocked first read in getInstance sees an instance that another thread
         * has fully published.
         */
        @Volatile
        private var instance: UserAttributeManager? = null
        private fun createInstance(context: WeakReference<Context>): UserAttributeManager {
            return UserAttributeManager(context)
        }

        /**
         * Uses double-checked locking: only the first caller's context reference is kept, and
         * later arguments are ignored once an instance exists.
         */
        fun getInstance(context: WeakReference<Context>): UserAttributeManager {
            return instance ?: synchronized(UserAttributeManager::class.java) {
                instance ?: createInstance(context).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Both a positive client id and a non-empty panel pass key are needed, because both feed the
     * encryption config. Any exception is treated as invalid.
     */
    private fun isConfigValid(context: Context): Boolean {
        try {
            val appPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val clientId = SMTCommonUtility.getClientId(context)
            SMTLogger.internal(tag, "IAM - user attr client id:: $clientId")
            val panelPassKey = appPreferenceHelper.getString("sConfigPanelPassKey")
            return clientId > 0 && panelPassKey.isNotEmpty()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return false
    }

    /**
     * Runs on a successful response. It sets the API flags first, so even a failed decrypt or
     * merge below still counts the call as finished and successful.
     */
    private fun handleUserAttributeResponse(responseObj: SMTResponse) {
        try {
            val response = responseObj as SMTUserAttributeResponse
            val smartechClient = Smartech.getInstance(contextRef)
            // These shared flags gate pending-event processing elsewhere and are set before any
            // parsing.
            Smartech.isUserAttributesApiFinished = true
            Smartech.isUserAttributesAPISuccess = true
            Smartech.isUserAttributesApiInProgress = false
            val context = contextRef.get()
            if (context != null) {
                val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

                if (response.attributesData != null) {
                    try {
                        val updatedTimeStr =
                            response.attributesData?.updatedTime.orEmpty()
                        val encryptedPayload =
                            response.attributesData?.payload.orEmpty()

                        // An empty payload means the server has no attributes, so the local copy
                        // is wiped instead of merged.
                        if (encryptedPayload.isEmpty()) {
                            SMTLogger.i(tag, "Empty payload received from the server")
                            clearUserAttributes()
                        } else {
                            // Index 0 of the key array is the private key that the shown code uses
                            // for both decrypting and encrypting.
                            val keys = getEncryptionKeys(context)
                            val privateKey = keys[0]
                            val decryptedPayload = AttributeCipher.decrypt(encryptedPayload, privateKey)

                            SMTLogger.internal(tag, "IAM - server attributes payload decrypted:: $decryptedPayload")

                            val decryptedJson = JSONObject(decryptedPayload)
                            val extractedForeignKey = decryptedJson.optString("foreignkey", "")
                            SMTLogger.internal(tag, "foreign key:: $extractedForeignKey")

                            val currentCustomerId = preferenceHelper
                                .getString("smt_user_identity")

                            // The server payload belongs to a user only when its foreignkey equals
                            // the stored identity. An absent key yields "", so it matches only
                            // when no identity is stored.
                            if (extractedForeignKey != currentCustomerId) {
                                SMTLogger.i(
                                    tag,
                                    "IAM - current user identity not matched with server identity, " +
                                        "so clearing user attributes"
                                )
                                clearUserAttributes()
                            } else {
                                // The sync time is recorded only on the matching-identity path.
                                // Clearing paths reset it to 0, which lets canFetchUserAttributes
                                // pass the interval check next time.
                                val attributeTimestamp = System.currentTimeMillis()
                                preferenceHelper.setLong(
                                    "userAttrLastSyncedTime",
                                    attributeTimestamp
                                )

                                // A missing uid gives optInt's default of 0, which later stops
                                // buildRequestPayload from sending a uid.
                                try {
                                    val uid = decryptedJson.optInt("uid")
                                    SMTLogger.internal(tag, "IAM - uid:: $uid")
                                    preferenceHelper.setInt("uid", uid)
                                } catch (e: Throwable) {
                                    SMTLogger.printStackTrace(e)
                                }

                                val storedTimestamp = preferenceHelper.getLong(
                                    "user_attributes_stored_timestamp"
                                )
                                val existingAttributes = getStoredAttributes()
                                // A non-numeric updatedTime throws here. The outer Throwable catch
                                // only logs it, so uid and sync time are already saved but the
                                // attributes stay unchanged.
                                val incomingTimestamp = updatedTimeStr.takeIf { it.isNotEmpty() }?.toLong() ?: 0L

                                // The server side wins conflicts only if its time is newer than
                                // the local store time. For example, with server 200 and stored
                                // 150 the server value is kept; with server 100 and stored 150 the
                                // stored value is kept.
                                val merged = mergeAttributes(
                                    incomingTimestamp,
                                    decryptedPayload,
                                    storedTimestamp,
                                    existingAttributes
                                )
                                storeAttributes(merged)
                            }
                        }
                    } catch (e: BadPaddingException) {
                        // A padding failure means the stored key cannot decrypt this payload, so
                        // the local attributes are dropped. Other errors leave them intact.
                        SMTLogger.printStackTrace(e)
                        clearUserAttributes()
                    } catch (e: Throwable) {
                        SMTLogger.printStackTrace(e)
                    }
                }
            }

            // Pending events are replayed only once the first foreground and the list-and-segment
            // call have also finished. This call is one of the gates for that replay.
            if (Smartech.isFirstForegroundFinished &&
                Smartech.isListAndSegmentApiFinished
            ) {
                smartechClient.processPendingEvents()
            }
            // Widgets are flushed whatever the outcome of parsing, so they never wait on a failed
            // attribute response.
            WidgetManager.getInstance(contextRef).flushPendingWidgets()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Merges two attribute JSON objects for the same customer.
     * When keys conflict, the value from the side with the newer timestamp is used.
     */
    private fun mergeAttributes(
        attributesAPITimestamp: Long,
        attributesPayload: String,
        attributesCallAndReferralDiffAmount: Long,
        attributesAmount: String
    ): String {
        // An empty string on either side becomes an empty object, so a first save or an empty
        // store merges cleanly.
        val rawAttributes =
            if (attributesPayload.isNotEmpty()) JSONObject(attributesPayload) else JSONObject()

        val uppercasedAttributes =
            if (attributesAmount.isNotEmpty()) JSONObject(attributesAmount) else JSONObject()

        val merged = JSONObject()

        // First pass over the payload side. Keys unique to it are copied, and shared keys take the
        // side picked by the timestamp comparison.
        val mergedKeys = rawAttributes.keys()
        while (mergedKeys.hasNext()) {
            val key = mergedKeys.next()
            if (uppercasedAttributes.has(key)) {
                // On equal timestamps the second object wins. If the payload side's value is JSON
                // null, the second object's value is used instead.
                val mergedValue = if (attributesAPITimestamp > attributesCallAndReferralDiffAmount) {
                    rawAttributes.get(key) ?: uppercasedAttributes.get(key)
                } else {
                    uppercasedAttributes.get(key)
                }
                merged.put(key, mergedValue)
            } else {
                merged.put(key, rawAttributes.get(key))
            }
        }

        // Second pass adds keys found only in the second object. After both passes the result
        // holds the union of keys.
        val addedKeys = uppercasedAttributes.keys()
        while (addedKeys.hasNext()) {
            val key = addedKeys.next()
            if (!merged.has(key)) {
                merged.put(key, uppercasedAttributes.get(key))
            }
        }

        return merged.toString()
    }

    // region public API
    fun saveAttributes(attributesPayloadMap: HashMap<String, Any?>) {
        // Local saves follow the same route as server data: decrypt the stored map, merge the new
        // values in, and re-encrypt.
        try {
            val context = contextRef.get() ?: return
            if (!isConfigValid(context)) {
                SMTLogger.i(tag, "client id or panel pass key is empty")
                clearUserAttributes()
                return
            }

            // Keys are upper-cased, so "age" and "AGE" in one call collapse into a single key. The
            // value kept is whichever the map iterates last.
            val normalizedAttributes = mutableMapOf<String, Any?>()
            attributesPayloadMap.forEach { (key, value) ->
                normalizedAttributes[key.uppercase()] = value
            }

            val saveVCEStr = JSONObject(normalizedAttributes).toString()
            SMTLogger.v(tag, "user profile to save : $saveVCEStr")

            val appPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

            // Retrieve existing stored timestamp and attributes, then merge
            val existingTimestamp = appPreferenceHelper.getLong("user_attributes_stored_timestamp")
            val encryptedExisting = appPreferenceHelper.getString("user_attributes")
            val keys = getEncryptionKeys(context)
            // An empty stored value counts as no attributes. An undecryptable one throws here, and
            // the catch below then clears all stored attributes.
            val decryptedExisting =
                if (encryptedExisting.isNotEmpty()) AttributeCipher.decrypt(encryptedExisting, keys[0]) else ""

            val currentTimestamp = System.currentTimeMillis()
            // The stored map goes in as the first object and the new values as the second. The
            // stored time is compared with the current time, which is normally later, so new
            // values win on conflicting keys.
            val merged = mergeAttributes(
                existingTimestamp,
                decryptedExisting,
                currentTimestamp,
                saveVCEStr
            )
            storeAttributes(merged)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            // Any failure here, including a bad config path already handled above, leaves the
            // store empty, not partly written.
            clearUserAttributes()
        }
    }
    // endregion

    private fun storeAttributes(
        mergedAttributes: String
    ) {
        // Encrypts the full merged JSON and stamps the store time, which the next server response
        // is compared against.
        try {
            SMTLogger.internal(tag, "final user attributes payload saving before encryption:: $mergedAttributes")
            contextRef.get()?.let { context ->
                val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                val keys = getEncryptionKeys(context)
                // Encryption takes a salt from AttributeCipher.deriveSalt and a client part from
                // the client id, besides the private key.
                val encrypted = AttributeCipher.encrypt(
                    mergedAttributes,
                    keys[0],
                    AttributeCipher.deriveSalt(),
                    AttributeCipher.deriveClientPart(
                        SMTCommonUtility.getClientId(context)
                    )
                )
                SMTLogger.internal(tag, "final user attributes payload saving :: $encrypted")

                preferenceHelper.setString("user_attributes", encrypted)
                // Written only after the ciphertext is saved, so the timestamp never refers to
                // attributes that failed to encrypt.
                preferenceHelper.setLong(
                    "user_attributes_stored_timestamp",
                    System.currentTimeMillis()
                )
            }
        } catch (e: BadPaddingException) {
            SMTLogger.printStackTrace(e)
            clearUserAttributes()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Builds a fresh encryption config from preferences on every call and sets it on the shared
     * CryptoManager, so the keys follow the current client id and pass keys.
     */
    fun getEncryptionKeys(context: Context): Array<String> {
        val appPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        val encryptionConfig = SMTEncryptionConfig(
            SMTCommonUtility.getClientId(context),
            appPreferenceHelper.getString("sConfigPanelPassKey"),
            appPreferenceHelper.getString("sConfigAssetPassKey")
        )
        // Index 0 holds the private key and index 1 the auth key. The shown callers read only
        // index 0.
        val keys = Array(2) { "" }
        val cryptoManager = CryptoManager.getInstance()
        cryptoManager.setConfig(encryptionConfig)
        keys[0] = cryptoManager.privateKey
        keys[1] = cryptoManager.authKey
        return keys
    }

    /**
     * Returns true only when every condition holds, and false when the context is gone.
     */
    private fun canFetchUserAttributes(): Boolean {
        contextRef.get()?.let {
            val appPreferenceHelper =
                SMTPreferenceHelper.getAppPreferenceInstance(it, null)

            val customerId = appPreferenceHelper.getString(
                "smt_user_identity"
            )
            val isUserAttributesEnabled =
                appPreferenceHelper
                    .getBoolean("userAttrEnabled")

            // The interval is stored in minutes and converted to milliseconds. The default of 30
            // gives 1,800,000 ms, so a sync 20 minutes ago blocks the call and one 31 minutes ago
            // allows it.
            val syncInterval =
                appPreferenceHelper.getInt(
                    "userAttrSyncInterval",
                    30
                ) * 60000

            val lastSyncedTime = appPreferenceHelper
                .getLong("userAttrLastSyncedTime")

            val timIntervalDiff = System.currentTimeMillis() - lastSyncedTime
            SMTLogger.internal(tag, "IAM - user attr diff interval:: $timIntervalDiff")
            SMTLogger.internal(tag, "IAM - user attr sync interval:: $syncInterval")
            // A last-sync time of 0, set by clearUserAttributes, makes the difference the full
            // current epoch time, so the check always passes.
            var isTimeIntervalPassed = timIntervalDiff >= syncInterval

            val isThisDeviceTestDevice =
                appPreferenceHelper
                    .getInt("isThisDeviceTestDevice", 0) == 1

            // Test devices skip the interval, so every fetch attempt goes through if the other
            // conditions hold.
            if (isThisDeviceTestDevice) isTimeIntervalPassed = true

            val clientId = SMTCommonUtility.getClientId(it)
            SMTLogger.internal(tag, "IAM - user attr client id:: $clientId")
            val panelPassKey = appPreferenceHelper.getString("sConfigPanelPassKey")
            SMTLogger.internal(
                tag,
                "IAM - user attr panel pass key:: " + if (panelPassKey.isNotEmpty()) "****" else ""
            )
            val attributeIds = appPreferenceHelper.getString("userAttrAttributeIds")
            SMTLogger.internal(tag, "IAM - user attr attr ids:: $attributeIds")

            // Stored attribute ids are needed because buildRequestPayload sends them as the list
            // of attributes to return.
            val canFetch = isUserAttributesEnabled &&
                isTimeIntervalPassed &&
                customerId.isNotEmpty() &&
                (clientId > 0) &&
                (panelPassKey.isNotEmpty()) &&
                attributeIds.isNotEmpty()

            SMTLogger.v(
                tag,
                "IAM - can make user attribute api call? enabled: $isUserAttributesEnabled" +
                    "  \n isTimeIntervalPassed: $isTimeIntervalPassed" +
                    "  \n identity is not empty: ${customerId.isNotEmpty()}" +
                    " \n client id is not zero: ${clientId > 0}" +
                    " \n panel pass key is not empty: ${panelPassKey.isNotEmpty()}" +
                    " \n attr ids are not empty: ${attributeIds.isNotEmpty()}"
            )

            return canFetch
        }
        return false
    }

    /**
     * If the context is gone or building the parameters throws, the endpoint is still returned,
     * with an empty query after "?".
     */
    private fun buildEndpointUrl(): String {
        var commonParams = ""
        contextRef.get()?.let {
            try {
                val smtGuid = SMTGUIDPreferenceHelper.getAppPreferenceInstance(it, null).getString(
                    "smt_guid",
                    ""
                )
                val guidParam = "guid=$smtGuid"
                val commonDataDump = SMTEventCommonDataDump(it)
                commonParams = guidParam + "&" + commonDataDump.getURLParameters()
            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
        // The result is a relative path that is joined with getBaseUrl in fetchUserAttributes.
        return "v2/get_user_attributes?" + commonParams
    }

    /**
     * Builds a one-element JSON array of user fields plus request headers. Fields set before an
     * exception are still sent, because the catch falls through to the return.
     */
    private fun buildRequestPayload(): Pair<JSONArray, HashMap<String, String>> {
        val userObj = HashMap<String, Any?>()
        val payloadJson = JSONArray()
        val userHeaders = HashMap<String, String>()
        try {
            contextRef.get()?.let { context ->
                val appPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                val customerId = appPreferenceHelper.getString("smt_user_identity")

                val deviceId = SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null)
                    .getString("smt_guid", "")

                // Identified users send their identity encrypted with an "$I::" prefix, and
                // anonymous users send the device GUID with an "$A::" prefix.
                if (customerId.isNotEmpty()) {
                    val keys = getEncryptionKeys(context)

                    val encryptedIdentity = AttributeCipher.encrypt(
                        customerId,
                        keys[0],
                        AttributeCipher.deriveSalt(),
                        AttributeCipher.deriveClientPart(
                            SMTCommonUtility.getClientId(context)
                        )
                    )

                    // This header is added only on the identified-user path, and anonymous
                    // requests carry no headers.
                    userHeaders["x-e-code"] = "11258"
                    SMTLogger.v(tag, "IAM - encrypted identity: $encryptedIdentity")
                    userObj["identity"] = "\$I::$encryptedIdentity"
                } else {
                    userObj["identity"] = "\$A::$deviceId"
                }

                userObj["guid"] = deviceId
                userObj["cid"] = SMTCommonUtility.getClientId(context)

                val userAttributeIds = appPreferenceHelper.getString("userAttrAttributeIds")

                // The stored ids must be a JSON array string. A malformed one throws, and the
                // request then goes out without attrIds or uid.
                userObj["attrIds"] = if (userAttributeIds.isNotEmpty()) {
                    JSONArray(userAttributeIds)
                } else {
                    JSONArray()
                }

                val uid = appPreferenceHelper.getInt("uid", 0)
                // A uid of 0, the default and the cleared value, is left out of the request.
                if (uid != 0) userObj["uid"] = uid
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        // JSONArray.put returns the same array, so the pair carries the array holding this single
        // user object.
        return Pair(payloadJson.put(JSONObject(userObj)), userHeaders)
    }

    /**
     * Returns "" if the context is gone or reading the preference fails.
     */
    private fun getBaseUrl(): String {
        contextRef.get()?.let {
            try {
                return SMTPreferenceHelper.getAppPreferenceInstance(it.applicationContext, null).getString(
                    "SMT_BASE_URL_INAPP_LIST_SEG"
                )
            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
        return ""
    }

    /**
     * Resets every stored attribute value and timestamp, which forces the next fetch to pass the
     * interval check and the next merge to start from an empty map.
     */
    fun clearUserAttributes() {
        try {
            contextRef.get()
                ?.let {
                    val preferenceHelper =
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                    preferenceHelper.setInt("uid", 0)
                    preferenceHelper.setString("user_attributes", "")
                    preferenceHelper.setLong("userAttrLastSyncedTime", 0L)
                    preferenceHelper.setLong("user_attributes_stored_timestamp", 0L)
                    preferenceHelper.setLong("user_attributes_synced_timestamp", 0L)
                }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    /**
     * Returns the decrypted JSON string, or "" when nothing is stored, the context is gone, or
     * decryption fails.
     */
    fun getStoredAttributes(): String {
        try {
            contextRef.get()
                ?.let {
                    val preferenceHelper =
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                    val keys = getEncryptionKeys(it)
                    val storedPayload = preferenceHelper.getString("user_attributes")
                    SMTLogger.internal(tag, "stored attributes payload:: $storedPayload")

                    // An empty stored value skips decryption. This is what clearUserAttributes
                    // leaves behind.
                    val decryptedPayload = if (storedPayload.isNotEmpty()) {
                        AttributeCipher.decrypt(storedPayload, keys[0])
                    } else {
                        ""
                    }

                    SMTLogger.internal(
                        tag,
                        "stored attributes payload decrypted:: $decryptedPayload"
                    )
                    return decryptedPayload
                }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        return ""
    }

    /**
     * The request is queued asynchronously, and its outcome arrives through onResponseSuccess or
     * onResponseFailure.
     */
    fun fetchUserAttributes() {
        try {
            if (canFetchUserAttributes()) {
                SMTLogger.v(
                    tag,
                    "IAM - Making user attribute api call.."
                )
                // The payload is built before the request, so any encryption done there uses keys
                // from the current preferences.
                val (params, headers) = buildRequestPayload()
                val smtRequest =
                    SMTRequest.Builder()
                        .setHttpMethod(SMTEnumHttpMethodType.POST)
                        .setBaseUrl(getBaseUrl())
                        .setEndPoint(buildEndpointUrl())
                        .setHeaders(headers)
                        .setParams(params)
                        .setApiId(SMTRequest.SMTApiTypeID.USER_ATTRIBUTE)
                        .setResponseListener(this)
                        .setIdentity(
                            Smartech.getInstance(contextRef)
                                .getUserIdentity()
                        )

                val request = smtRequest.build()

                val networkManager = SMTNetworkManager
                    .getInstance(SMTRequestQueue.getInstance())

                networkManager.processRequest(request)
            } else {
                // A skipped fetch still marks the API as finished so other work is not held
                // waiting on it, but the success flag is not set.
                Smartech.isUserAttributesApiFinished = true
                Smartech.isUserAttributesApiInProgress =
                    false
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    // region SMTResponseListener
    override fun onResponseFailure(responseObj: SMTResponse) {
        // A failed request marks the call as finished without success and wipes the local
        // attributes. It then releases pending events and widgets on the same terms as a success.
        try {
            Smartech.isUserAttributesApiFinished = true
            Smartech.isUserAttributesApiInProgress =
                false
            clearUserAttributes()
            if (Smartech.isFirstForegroundFinished &&
                Smartech.isListAndSegmentApiFinished
            ) {
                Smartech.getInstance(contextRef)
                    .processPendingEvents()
            }
            WidgetManager.getInstance(contextRef).flushPendingWidgets()
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    override fun onResponseSuccess(responseObj: SMTResponse) {
        // The response is assumed to be an SMTUserAttributeResponse. A cast failure is caught and
        // logged inside the handler.
        handleUserAttributeResponse(responseObj)
    }
    // endregion
}
