/*
 * Holds the user profile and session data that a sign-in response returns, filled from JSON by
 * Gson through the SerializedName annotations. Every constructor parameter is nullable or has a
 * default, so Kotlin also emits a no-argument constructor. Gson can build the object through it,
 * and keys missing from the JSON keep their defaults instead of failing. Gson skips the two
 * Transient fields, so refreshToken and loginDeviceLimitReached are never read from or written to
 * JSON. They only carry values that app code passes in, for example through copy().
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * Keys that list alternates accept either spelling, so {"first_name":"A"} and {"firstName":"A"}
 * both set firstName to "A". If one payload holds both spellings, the one that comes last wins.
 * The id, restrictionLevel, isParental and appId fields are Int, so a non-numeric value under
 * those keys makes parsing throw. The verify and check flags stay Strings, so their values are
 * kept exactly as the JSON sends them.
 */
data class SignInUserResponse(
    @SerializedName("country") val country: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName(value = "login_type", alternate = ["loginType"]) val loginType: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("isp") val isp: String? = null,
    @SerializedName("device_type") val deviceType: String? = null,
    @SerializedName("long") val jsonMemberLong: String? = null,
    @SerializedName("about_me") val aboutMe: String? = null,
    @SerializedName("check_email") val checkEmail: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("contact_no") val contactNo: String? = null,
    @SerializedName("is_phone_verify") val isPhoneVerify: String? = null,
    @SerializedName("check_whatsapp") val checkWhatsapp: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName(value = "first_name", alternate = ["firstName"]) val firstName: String? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("restriction_level") val restrictionLevel: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("restriction_title") val restrictionTitle: String? = null,
    @SerializedName("check_sms") val checkSms: String? = null,
    @SerializedName(value = "age_group", alternate = ["ageRange"]) val ageGroup: String? = null,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("check_push") val checkPush: String? = null,
    @SerializedName(value = "last_name", alternate = ["lastName"]) val lastName: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("option_code") val optionCode: String? = null,
    @SerializedName(value = "country_code", alternate = ["countryCode"]) val countryCode: String? = null,
    @SerializedName("is_parental") val isParental: Int? = null,
    @SerializedName(value = "full_name", alternate = ["name", "fullName"]) val fullName: String? = null,
    @SerializedName("is_mail_verify") val isMailVerify: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sudarshan_kriya") val sudarshanKriya: String? = null,
    @SerializedName("sahaj_samadhi") val sahajSamadhi: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName(value = "app_id", alternate = ["appId"]) val appId: Int? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @Transient val refreshToken: String? = null,
    @SerializedName("devices") val devices: LoginTokenDevices? = null,
    @SerializedName("subscriptionDetail") val subscriptionDetail: LoginTokenSubscription? = null,
    @SerializedName("subscriptions") val subscriptions: List<LoginTokenSubscription>? = null,
    @Transient val loginDeviceLimitReached: Boolean = false,
)
