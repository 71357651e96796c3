/*
 * Holds process-wide SDK settings: setConfig stores the local SmartechConfig,
 * updateTrustedHostSettings records the in-app trusted-host flag and host list from the init
 * response, and the getters read both with fixed defaults. For trusted hosts, a non-null server
 * value wins over config, which wins over false or an empty list; before setConfig runs,
 * config-based getters return null or their defaults.
 */
package com.pritanor.android.config

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.models.SMTSdkInitializeResponse
import com.pritanor.android.utility.config.SmartechConfig

internal object ConfigStore {
    private var config: SmartechConfig? = null
    private var trustedHostSettings: Pair<Boolean, List<String>?>? = null

    fun setConfig(config: SmartechConfig) {
        this.config = config
    }

    fun getSmartechAppId(): String? = config?.smartechAppId

    /** Reads trusted host settings from SDK init response. */
    fun updateTrustedHostSettings(settings: SMTSdkInitializeResponse.SmartTechSettings?) {
        // A thrown exception or a missing settings chain leaves the pair null, so both
        // trusted-host getters fall back to config.
        trustedHostSettings = try {
            settings?.features?.inApp?.run {
                enableTrustedHostsValidation to trustedHosts
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            null
        }
    }

    fun getCustomInitUrl(): String =
        if (config?.customInitUrl?.isNotEmpty() == true) config?.customInitUrl!!
        else "https://cpn.vendor.example/"

    fun getHanselAppId(): String? = config?.hanselAppId

    fun getHanselAppKey(): String? = config?.hanselAppKey

    fun isHanselDisabled(): Boolean = config?.disableHansel ?: false

    fun isInternetCheckDisabled(): Boolean = config?.disableInternetCheck ?: false

    fun isSensitiveDataEncrypted(): Boolean = config?.encryptSensitiveData ?: false

    /** Server-provided Settings API value takes precedence over config. */
    fun getInAppTrustedHosts(): List<String> = trustedHostSettings?.second
        ?: config?.inAppTrustedHosts
        ?: emptyList()

    /** Server-provided Settings API value takes precedence over config. */
    fun isTrustedHostValidationEnabled(): Boolean = trustedHostSettings?.first
        ?: config?.enableTrustedHostsValidation
        ?: false
}
