package com.bratemex.aol.utils

import com.bratemex.aol.data.local.PrefManager

/**
 * Stores the tokens of a signed-in session: the SMS access and refresh tokens, and the access
 * token again under "token", which the older API calls send.
 */
object AuthTokenManager {

    /** A null token leaves the stored one as it is. */
    @JvmStatic
    fun saveTokens(prefManager: PrefManager, accessToken: String?, refreshToken: String?) {
        accessToken?.let {
            prefManager.setPrefData("sms_access_token", it)
            prefManager.setPrefData("token", it)
        }
        refreshToken?.let { prefManager.setPrefData("sms_refresh_token", it) }
    }
}
