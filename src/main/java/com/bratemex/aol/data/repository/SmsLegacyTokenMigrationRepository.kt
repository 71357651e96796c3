/*
 * Gets SMS access and refresh tokens for a logged-in user who lacks either one, by sending the
 * saved user id and the device id to a URL built from master data. Cheap local checks run first,
 * and each can end the attempt before any network call. The call must return code 1 and both
 * tokens. The user decoded from the new access token is then merged with the stored user, and the
 * tokens and the merged user JSON are saved. Skipped means there is nothing to do, RetryLater
 * covers passing problems and exceptions, and LogoutRequired covers a rejected or unusable
 * response.
 */
package com.bratemex.aol.data.repository

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.login.SmsCreateAccessTokenRequest
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.AuthTokenManager
import com.bratemex.aol.utils.JwtUtils
import api.ApiClientFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * One-time migration that obtains the SMS access and refresh tokens for
 * logged-in users who don't have them stored yet.
 */
class SmsLegacyTokenMigrationRepository(
    private val prefManager: PrefManager,
) {

    /**
     * Suspends for the network call, so it must run from a coroutine. Every early return happens
     * before any preference is written, so only a Success result changes stored data.
     */
    suspend fun migrateIfRequired(context: Context): SmsLegacyTokenMigrationResult {
        if (!prefManager.getLogin("login")) {
            debugLog("skip: user is not logged in")
            return SmsLegacyTokenMigrationResult.Skipped
        }

        val userData = AppUtils.getUserData(context)
        // A zero or negative id becomes null, so id 0 counts as missing just like an absent id.
        val userId = userData.id?.takeIf { id -> id > 0 }?.toString()
        if (userId.isNullOrBlank()) {
            debugLog("skip: saved user id is missing")
            return SmsLegacyTokenMigrationResult.Skipped
        }

        val accessToken = prefManager.getPrefData("sms_access_token")
        val hasAccessToken = !accessToken.isNullOrBlank()
        val refreshToken = prefManager.getPrefData("sms_refresh_token")
        val hasRefreshToken = !refreshToken.isNullOrBlank()
        debugLog("check: userId=%s hasAccessToken=%s hasRefreshToken=%s", userId, hasAccessToken, hasRefreshToken)

        // Migration still runs when only one token is missing. For example, with a stored access
        // token and a blank refresh token, both are fetched and both are overwritten.
        if (hasAccessToken && hasRefreshToken) {
            debugLog("skip: SMS tokens already exist")
            return SmsLegacyTokenMigrationResult.Skipped
        }

        // An exception from getDeviceId becomes null and then an empty string. A failed read and a
        // blank id both lead to RetryLater rather than logout.
        val deviceId = runCatching { AppUtils.getDeviceId(context) }.getOrNull().orEmpty()
        if (deviceId.isBlank()) {
            debugLog("retry later: device id is blank")
            return SmsLegacyTokenMigrationResult.RetryLater
        }

        // Every step from here sits inside the try, so any exception other than cancellation turns
        // into RetryLater. The return statements inside it leave migrateIfRequired directly.
        return try {
            val url = migrationUrl(context)
            if (url.isNullOrBlank()) {
                debugLog("retry later: migrationApi master key is missing")
                return SmsLegacyTokenMigrationResult.RetryLater
            }

            debugLog("request: url=%s userId=%s deviceId=%s", url, userId, maskForLog(deviceId))
            // The safe call means a null service also leaves response null, and that case is
            // handled the same way as an empty body.
            val response = ApiClientFactory.createApiService()?.refreshSmsAccessToken(
                url = url,
                body = SmsCreateAccessTokenRequest(
                    userId = userId,
                    deviceId = deviceId,
                ),
            )
            if (response == null) {
                debugLog("logout required: empty migration response")
                return SmsLegacyTokenMigrationResult.LogoutRequired("Empty migration response")
            }
            debugLog(
                "response: code=%s msg=%s error=%s hasResult=%s",
                response.code,
                response.msg,
                response.error,
                response.result != null,
            )

            // Only code 1 counts as success. The reason prefers msg over error and may be null
            // when the response has neither.
            if (response.code != 1) {
                val reason = response.msg ?: response.error
                debugLog("logout required: migration code failed reason=%s", reason)
                return SmsLegacyTokenMigrationResult.LogoutRequired(reason)
            }

            // The tokens may be nested under result or sit at the top level. A non-null nested
            // token wins over the top-level one.
            val newAccessToken = response.result?.accessToken?.token ?: response.accessToken?.token
            val newRefreshToken = response.result?.refreshToken?.token ?: response.refreshToken?.token
            debugLog(
                "tokens: accessPresent=%s accessLength=%s refreshPresent=%s refreshLength=%s",
                !newAccessToken.isNullOrBlank(),
                newAccessToken.orEmpty().length,
                !newRefreshToken.isNullOrBlank(),
                newRefreshToken.orEmpty().length,
            )
            // Both tokens must be non-blank. A response that carries only one of them forces
            // logout instead of a partial save.
            if (newAccessToken.isNullOrBlank() || newRefreshToken.isNullOrBlank()) {
                debugLog("logout required: migration response missing tokens")
                return SmsLegacyTokenMigrationResult.LogoutRequired("Migration response missing tokens")
            }

            // The return inside run exits migrateIfRequired with LogoutRequired whenever the token
            // yields no user.
            val decodedUser = getUserDataFromAccessToken(newAccessToken)
                ?: run {
                    debugLog("logout required: unable to decode migrated access token")
                    return SmsLegacyTokenMigrationResult.LogoutRequired("Unable to decode migrated access token")
                }

            // Token fields take precedence and legacy values only fill nulls. The tokens are set
            // last, so they never come from the legacy user.
            val mergedUser = decodedUser
                .withLegacyFallbacks(userData)
                .copy(
                    accessToken = newAccessToken,
                    refreshToken = newRefreshToken,
                )
            // These writes happen only after every check above has passed.
            AuthTokenManager.saveTokens(
                prefManager = prefManager,
                accessToken = newAccessToken,
                refreshToken = newRefreshToken,
            )
            // Replaces the stored user JSON under the user_data key with the merged user.
            prefManager.setPrefData("user_data", Gson().toJson(mergedUser))
            debugLog(
                "success: saved migrated user id=%s emailPresent=%s phonePresent=%s",
                mergedUser.id,
                !mergedUser.email.isNullOrBlank(),
                !mergedUser.contactNo.isNullOrBlank(),
            )
            SmsLegacyTokenMigrationResult.Success
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            debugLog("retry later: exception=%s message=%s", throwable::class.java.simpleName, throwable.message)
            SmsLegacyTokenMigrationResult.RetryLater
        }
    }

    /**
     * A null result here is what makes the caller return LogoutRequired.
     */
    private fun getUserDataFromAccessToken(accessToken: String): SignInUserResponse? =
        JwtUtils.verifyAndParseUser(accessToken)

    /**
     * Merges field by field, keeping the token value when it is non-null and otherwise taking the
     * legacy value. For example, token firstName "A" with legacy "B" gives "A", and token email
     * null with a legacy email gives the legacy email. loginDeviceLimitReached is a non-null
     * Boolean combined with OR, so true on either side stays true.
     */
    private fun SignInUserResponse.withLegacyFallbacks(
        legacyUser: SignInUserResponse,
    ): SignInUserResponse =
        copy(
            country = country ?: legacyUser.country,
            gender = gender ?: legacyUser.gender,
            loginType = loginType ?: legacyUser.loginType,
            city = city ?: legacyUser.city,
            isp = isp ?: legacyUser.isp,
            deviceType = deviceType ?: legacyUser.deviceType,
            jsonMemberLong = jsonMemberLong ?: legacyUser.jsonMemberLong,
            aboutMe = aboutMe ?: legacyUser.aboutMe,
            checkEmail = checkEmail ?: legacyUser.checkEmail,
            provider = provider ?: legacyUser.provider,
            contactNo = contactNo ?: legacyUser.contactNo,
            isPhoneVerify = isPhoneVerify ?: legacyUser.isPhoneVerify,
            checkWhatsapp = checkWhatsapp ?: legacyUser.checkWhatsapp,
            id = id ?: legacyUser.id,
            state = state ?: legacyUser.state,
            firstName = firstName ?: legacyUser.firstName,
            lat = lat ?: legacyUser.lat,
            email = email ?: legacyUser.email,
            restrictionLevel = restrictionLevel ?: legacyUser.restrictionLevel,
            image = image ?: legacyUser.image,
            pincode = pincode ?: legacyUser.pincode,
            address = address ?: legacyUser.address,
            restrictionTitle = restrictionTitle ?: legacyUser.restrictionTitle,
            checkSms = checkSms ?: legacyUser.checkSms,
            ageGroup = ageGroup ?: legacyUser.ageGroup,
            ip = ip ?: legacyUser.ip,
            checkPush = checkPush ?: legacyUser.checkPush,
            lastName = lastName ?: legacyUser.lastName,
            otp = otp ?: legacyUser.otp,
            optionCode = optionCode ?: legacyUser.optionCode,
            countryCode = countryCode ?: legacyUser.countryCode,
            isParental = isParental ?: legacyUser.isParental,
            fullName = fullName ?: legacyUser.fullName,
            isMailVerify = isMailVerify ?: legacyUser.isMailVerify,
            location = location ?: legacyUser.location,
            username = username ?: legacyUser.username,
            status = status ?: legacyUser.status,
            sudarshanKriya = sudarshanKriya ?: legacyUser.sudarshanKriya,
            sahajSamadhi = sahajSamadhi ?: legacyUser.sahajSamadhi,
            dob = dob ?: legacyUser.dob,
            referralCode = referralCode ?: legacyUser.referralCode,
            appId = appId ?: legacyUser.appId,
            devices = devices ?: legacyUser.devices,
            subscriptionDetail = subscriptionDetail ?: legacyUser.subscriptionDetail,
            subscriptions = subscriptions ?: legacyUser.subscriptions,
            loginDeviceLimitReached = loginDeviceLimitReached ||
                legacyUser.loginDeviceLimitReached,
        )

    /**
     * Returns null when migrationApi is absent, blank, or the literal text "null" in any case. The
     * caller treats a null result as RetryLater.
     */
    private fun migrationUrl(context: Context): String? {
        val master = AppUtils.getMasterData(context)
        val migrationApi = master.result?.migrationApi
            ?.takeUnless { value -> value.isBlank() || value.equals("null", ignoreCase = true) }
            ?: return null

        // <migrationApi>/<device>/mobile/platform/<android>
        val builder = Uri.parse(migrationApi).buildUpon()
        // buildUpon keeps any path that is already in migrationApi, and these four segments are
        // appended after it in this order.
        builder.appendPath(ApiPathKeys.DEVICE.value)
        builder.appendPath("mobile")
        builder.appendPath("platform")
        builder.appendPath(Platform.ANDROID.value)
        return builder.toString()
    }

    private companion object {
        private const val TAG = "SmsLegacyTokenMigration"
    }

    // Intentionally a no-op: migration logging is disabled.
    private fun debugLog(message: String, vararg args: Any?) {}

    /**
     * Shows only the length and the last four characters. For example, a 16-character id becomes
     * "len=16,last4=" followed by its final four characters.
     */
    private fun maskForLog(value: String): String =
        if (value.isBlank()) {
            "<blank>"
        } else {
            "len=${value.length},last4=${value.takeLast(4)}"
        }
}
