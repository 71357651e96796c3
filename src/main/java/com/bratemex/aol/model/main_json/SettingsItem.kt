/*
 * Holds the settings section of a JSON payload parsed with Gson, with one nullable object per
 * setting. Each property is filled from the snake_case key named in its SerializedName annotation,
 * so if a JSON key changes, the annotation must change, not the Kotlin property name. Callers must
 * null-check every entry before reading it.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin generates a no-argument constructor for
 * Gson to call. A key missing from the JSON then leaves its property null instead of failing the
 * parse. As a data class, equality compares all twenty-two entries.
 */
data class SettingsItem(

	@field:SerializedName("notification")
	val notification: Notification? = null,

	@field:SerializedName("download")
	val download: Download? = null,

	@field:SerializedName("referred_language")
	val referredLanguage: ReferredLanguage? = null,

	@field:SerializedName("activation_code")
	val activationCode: ActivationCode? = null,

	@field:SerializedName("hd_video_download")
	val hdVideoDownload: HdVideoDownload? = null,

	@field:SerializedName("auto_play")
	val autoPlay: AutoPlay? = null,

	@field:SerializedName("continue_watching")
	val continueWatching: ContinueWatching? = null,

	@field:SerializedName("payment_gateway_visibility")
	val paymentGatewayVisibility: PaymentGatewayVisibility? = null,

	@field:SerializedName("parental")
	val parental: Parental? = null,

	@field:SerializedName("troubleshoot")
	val troubleshoot: Troubleshoot? = null,

	@field:SerializedName("subtitles")
	val subtitles: Subtitles? = null,

	@field:SerializedName("faq")
	val faq: Faq? = null,

	@field:SerializedName("privacy_policy")
	val privacyPolicy: PrivacyPolicy? = null,

	@field:SerializedName("about")
	val about: About? = null,

	@field:SerializedName("account_details")
	val accountDetails: AccountDetails? = null,

	@field:SerializedName("language")
	val language: Language? = null,

	@field:SerializedName("term_of_use")
	val termOfUse: TermOfUse? = null,

	@field:SerializedName("subscription")
	val subscription: Subscription? = null,

	@field:SerializedName("parental_lock")
	val parentalLock: ParentalLock? = null,

	@field:SerializedName("sign_out")
	val signOut: SignOut? = null,

	@field:SerializedName("upgrade_plan")
	val upgradePlan: UpgradePlan? = null,

	@field:SerializedName("support_whatsup_number")
	val supportWhatsupNumber: SupportWhatsupNumber? = null
)
