package com.pritanor.android.appinfo

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.crypto.AttributeCipher
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * PartnerIdentityHelper
 *
 * Builds the partner external identity (`ncExternalIdentity`) and the partner params
 * (`appId`, `guid`, `ncExternalIdentity`, `x-e-code`). The encrypted identity and its
 * mode are cached in SharedPreferences; when no encrypted identity is available the
 * `$A::<guid>` fallback is used.
 */
internal object PartnerIdentityHelper {

    private const val TAG = "k"
    private const val PREF_KEY_ENCRYPTED_IDENTITY = "smt_partner_encrypted_identity_v2"
    private const val PREF_KEY_ENCRYPTED_IDENTITY_MODE = "smt_partner_encrypted_identity_mode_v2"
    private const val DEFAULT_ENCRYPTED_IDENTITY_MODE = "0"

    private const val UNBXD_NETCORE_HASHED_IDENTITY = "smt_unbxd_netcore_hashed_identity"

    /**
     * Build partner params map.
     */
    internal fun getPartnerParams(applicationContext: WeakReference<Context>): Map<String, String> {
        // A missing app id becomes "", so the map always holds four non-null entries.
        val appId = Smartech.getInstance(applicationContext).getAppID() ?: ""
        val guid = Smartech.getInstance(applicationContext).getDeviceUniqueId()
        // This call may read, encrypt and write the cached identity in preferences, so it is not
        // side-effect free.
        val encryptedRegId = resolveIdentity(applicationContext)
        val externalIdentity = encryptedRegId.first
        val xECode = encryptedRegId.second
        val hashMap = hashMapOf<String, String>("appId" to appId, "guid" to guid)
        hashMap["ncExternalIdentity"] = externalIdentity
        hashMap["x-e-code"] = xECode

        return hashMap
    }

    /**
     * Build partner params JSON.
     *
     * Accepts a weak reference to an Android Context.
     */
    internal fun getPartnerParamsJson(applicationContext: WeakReference<Context>): String {
        // The four map entries become string fields; HashMap gives no fixed key order in the JSON.
        val jsonPayloadObject: JSONObject = JSONObject(getPartnerParams(applicationContext), );
        return jsonPayloadObject.toString()
    }

    /**
     * Returns (externalIdentity, xECode). It gives "$I::" plus the encrypted identity when one is
     * cached or newly made, else "$A::" plus the guid. A cached value is returned without checking
     * it against the current user identity, so a new identity only takes effect after
     * clearStoredIdentity empties the cache.
     */
    private fun resolveIdentity(applicationContext: WeakReference<Context>): Pair<String, String> {
        val guid = Smartech.getInstance(applicationContext).getDeviceUniqueId()
        val identity = Smartech.getInstance(applicationContext).getUserIdentity()

        // The dollar-sign template yields a literal "$". Every path that does not return a cached
        // value keeps or restores this guid form.
        var externalIdentity = "${'$'}A::$guid"
        // "0" pairs with the guid form; only a completed encryption changes it.
        var xECode = "0"

        // An empty or whitespace-only identity skips both the cache and encryption, even when an
        // encrypted identity is stored.
        if (!identity.isBlank()) {
            try {
                val context = applicationContext.get()

                if (context != null) {
                    val preference = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                    val storedEncryptedIdentity = preference.getString(PREF_KEY_ENCRYPTED_IDENTITY, "")
                    // An empty string means nothing is cached, since "" is the read default.
                    if (storedEncryptedIdentity.length > 0) {
                        SMTLogger.internal(TAG, "storedEncryptedIdentity $storedEncryptedIdentity")
                        externalIdentity = "${'$'}I::${storedEncryptedIdentity}"
                        // The mode was written together with the identity; "0" if it was never
                        // written.
                        return Pair(externalIdentity, preference.getString(PREF_KEY_ENCRYPTED_IDENTITY_MODE, DEFAULT_ENCRYPTED_IDENTITY_MODE))
                    } else {
                        // The padded value only decides whether encryption is tried. Empty means
                        // the client id is missing, "0", or 32 or more characters.
                        val paddedClientId = buildPaddedClientId(applicationContext)
                        val clientBitmap = AttributeCipher.hash("key.seed@vendor.example")
                            .substring(0, 16)
                        var encryptedIdentity = ""
                        if (paddedClientId.length > 0) {
                            try {
                                encryptedIdentity = AttributeCipher.encryptIdentity(
                                    identity,
                                    AttributeCipher.encrypt(SMTCommonUtility.getClientId(context)),
                                    AttributeCipher.getIv(identity),
                                    AttributeCipher.getEncryptedKeyFallBack()
                                )
                                // Set only when encryptIdentity returns without throwing.
                                xECode = "11258"
                                // encrypted user identity only if success..
                            } catch (e: Throwable) {
                                SMTLogger.printStackTrace(e)
                                SMTLogger.internal(
                                    TAG,
                                    "Exception occurred while encrypting identity."
                                )
                            }

                            // Only a non-empty result is cached, so an empty result is retried on
                            // the next call.
                            if (encryptedIdentity.length > 0) {
                                /* Stored encrypted identity */
                                SMTLogger.internal(TAG, "encryptedIdentity $encryptedIdentity")
                                // Identity and mode are stored as a pair so the cached read
                                // returns a matching mode.
                                preference.setString(PREF_KEY_ENCRYPTED_IDENTITY, encryptedIdentity)
                                preference.setString(PREF_KEY_ENCRYPTED_IDENTITY_MODE, xECode)
                                externalIdentity = "${'$'}I::${encryptedIdentity}"
                            } else {
                                SMTLogger.internal(
                                    TAG,
                                    "encryptedIdentity is empty, encryption not done and passing guid as external identity."
                                )

                                externalIdentity = "${'$'}A::$guid"
                            }
                        } else {
                            SMTLogger.internal(
                                TAG,
                                "key is empty, encryption not done and passing guid as external identity."
                            )
                            externalIdentity = "${'$'}A::$guid"
                        }
                    }
                } else {
                    SMTLogger.internal(
                        TAG,
                        "context is null, encryption not done and passing guid as external identity."
                    )
                    externalIdentity = "${'$'}A::$guid"
                }

            } catch (e: Throwable) {
                // Any failure, including preference access, falls back to the guid form.
                SMTLogger.internal(
                    TAG,
                    "Exception occurred, encryption not done and passing guid as external identity."
                )
                externalIdentity = "${'$'}A::$guid"
                SMTLogger.printStackTrace(e)
            }
        } else {
            SMTLogger.internal(
                TAG,
                "identity is null, encryption not done and passing guid as external identity."
            )
            externalIdentity = "${'$'}A::$guid"
        }
        return Pair(externalIdentity, xECode)
    }

    /**
     * The x-e-code is dropped, but resolving may still encrypt and cache the identity.
     */
    internal fun getExternalIdentity(applicationContext: WeakReference<Context>): String {
        val encryptedRegId = resolveIdentity(applicationContext)
        val externalIdentity = encryptedRegId.first
        val xECode = encryptedRegId.second
        return externalIdentity;
    }

    // Pads the client id with zeros to 32 characters; empty when unavailable, "0" or already 32+ long.
    private fun buildPaddedClientId(applicationContext: WeakReference<Context>): String {
        val context = applicationContext.get()

        if (context != null) {
            val clientId = SMTCommonUtility.getClientId(context).toString()
            SMTLogger.d(TAG, "clientId $clientId")
            // Example: clientId "123" gets 29 zeros appended, giving 32 characters.
            if (clientId != "0" && clientId.length < 32) {
                return "$clientId${"0".repeat(32 - clientId.length)}"
            } else {
                // Return "" for error cases.
                return ""
            }
        } else {
            // Return "" for error cases.
            return ""
        }
    }

    /**
     * Builds an encrypted identity string, using the stored user identity or, if that is empty,
     * the device GUID.
     *
     * The identity is hashed, the hash is wrapped in double quotes and the quoted value is then
     * encrypted. The stored hashed identity preference is reset to an empty string.
     *
     * @param applicationContext Weak reference to the application context.
     * @return The encrypted identity, or an empty string if no identity is available or an error occurs.
     */
    internal fun getEncryptedUnbxdIdentity(applicationContext: WeakReference<Context>): String {
        var hashedUserIdentity: String = ""
        try {
            val partnerIdentity = Smartech.getInstance(applicationContext).getUserIdentity()
            val guidIdentity = Smartech.getInstance(applicationContext).getDeviceUniqueId()
            // Only an empty identity falls back to the guid; a whitespace-only identity is hashed
            // as it is.
            var identityToUse = partnerIdentity
            if (identityToUse.length == 0) {
                identityToUse = guidIdentity
            }
            if (identityToUse.length > 0) {
                val hashedIdentity = AttributeCipher.hash(identityToUse)
                if (hashedIdentity.length > 0) {

                    // Wraps the hash in double quotes and encrypts the quoted value
                    hashedUserIdentity = AttributeCipher.encrypt("\"$hashedIdentity\"")
                    // A missing context only skips the preference reset; the encrypted value is
                    // still returned.
                    val context = applicationContext.get()

                    if (context != null) {
                        val preference =
                            SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                        // Nothing is stored here; each successful call resets the key to "".
                        preference.setString(UNBXD_NETCORE_HASHED_IDENTITY, "")
                    }
                } else {
                    // Send empty string.
                    return ""
                }
            } else {
                // Send empty string.
                return ""
            }

        } catch (e: java.lang.Exception) {
            // Only Exception is caught, not Error. A failure after encryption still returns the
            // encrypted value; earlier failures return "".
            SMTLogger.printStackTrace(e)
            SMTLogger.e(
                TAG,
                "Exception occurred while getting Catalog Vendor Identity: ${e.message}"
            )
        }

        return hashedUserIdentity
    }

    /**
     * Clears the stored encrypted identity from SharedPreferences.
     *
     * If the Context is unavailable, the method fails silently.
     *
     * @param applicationContext Weak reference to the application context.
     */
    internal fun clearStoredIdentity(applicationContext: WeakReference<Context>) {
        val context = applicationContext.get()

        if (context != null) {
            val preference = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            // The mode key is left in place; it is only read when an encrypted identity is
            // non-empty.
            preference.setString(PREF_KEY_ENCRYPTED_IDENTITY, "")
        }
    }
}
