package com.bratemex.aol.utils

import com.bratemex.aol.data.local.PrefManager

/** Keeps the session tokens that the sign-in and refresh calls return. */
object AuthTokenManager {

    /**
     * Stores the access token under "sms_access_token" and "token" (the key the API calls read)
     * and the refresh token under "sms_refresh_token"; a null or blank token leaves its keys as
     * they are.
     */
    @JvmStatic
    fun saveTokens(prefManager: PrefManager, accessToken: String?, refreshToken: String?) {
        if (!accessToken.isNullOrBlank()) {
            prefManager.setPrefData("sms_access_token", accessToken)
            prefManager.setPrefData("token", accessToken)
        }
        if (!refreshToken.isNullOrBlank()) {
            prefManager.setPrefData("sms_refresh_token", refreshToken)
        }
    }
}
