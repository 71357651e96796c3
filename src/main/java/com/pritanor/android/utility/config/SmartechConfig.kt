/*
 * Holds Smartech SDK settings. The JvmName pairs give Java callers
 * isInternetCheckDisabled/disableInternetCheck and isHanselDisabled/disableHansel accessors.
 */
package com.pritanor.android.utility.config

class SmartechConfig {
    @get:JvmName("isInternetCheckDisabled")
    @set:JvmName("disableInternetCheck")
    var disableInternetCheck = false
    var smartechAppId: String? = null

    var enableTrustedHostsValidation = false
    var inAppTrustedHosts: List<String> = emptyList()

    var encryptSensitiveData = false

    var hanselAppId: String? = null
    var hanselAppKey: String? = null
    @get:JvmName("isHanselDisabled")
    @set:JvmName("disableHansel")
    var disableHansel = false
    var customInitUrl: String? = null
}
