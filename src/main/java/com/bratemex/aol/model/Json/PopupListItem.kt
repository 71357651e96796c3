/*
 * Holds one set of popup and alert entries read from JSON, with each entry under its own key and
 * typed as its own nested model. Gson fills the object by reflection: each @field:SerializedName
 * places the annotation on the backing field, so the quoted string decides which JSON key fills
 * which property. Renaming a Kotlin property changes nothing on the wire, but editing an
 * annotation string changes which key is read. Keys mix snake_case, camelCase and run-together
 * forms, so each must be copied exactly as it appears. Gson skips JSON keys that match no
 * annotation, so new server keys are ignored until a property is added here.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM. Gson
 * can call it, which runs the defaults before it sets any fields. A key missing from the payload,
 * or sent as JSON null, therefore leaves its property null rather than failing the parse. For
 * example, a payload holding only "login" and "logout" yields an object where only login and
 * logout are non-null. Callers must null-check each entry before use. Because this is a data
 * class, equals, hashCode, toString and copy cover all of these properties, and a property added
 * anywhere in the list joins them. Adding a non-null parameter without a default would remove the
 * no-argument constructor.
 */
data class PopupListItem(

	@field:SerializedName("subscription_cancel_alert")
	val subscriptionCancelAlert: SubscriptionCancelAlert? = null,

	@field:SerializedName("header_scroll_logo")
	val headerScrollLogo: HeaderScrollLogo? = null,

	@field:SerializedName("language")
	val language: Language? = null,

	@field:SerializedName("header_logo")
	val headerLogo: HeaderLogo? = null,

	@field:SerializedName("viewing_restrictions")
	val viewingRestrictions: ViewingRestrictions? = null,

	@field:SerializedName("parentalOtpVerify")
	val parentalOtpVerify: ParentalOtpVerify? = null,

	@field:SerializedName("logout")
	val logout: Logout? = null,

	@field:SerializedName("create_parental")
	val createParental: CreateParental? = null,

	@field:SerializedName("redeem_success_alert")
	val redeemSuccessAlert: RedeemSuccessAlert? = null,

	@field:SerializedName("parentalEmailVerify")
	val parentalEmailVerify: ParentalEmailVerify? = null,

	@field:SerializedName("exit_alert")
	val exitAlert: ExitAlert? = null,

	@field:SerializedName("match_password")
	val matchPassword: MatchPassword? = null,

	@field:SerializedName("subscription_cancel_succcess_alert")
	val subscriptionCancelSucccessAlert: SubscriptionCancelSucccessAlert? = null,

	@field:SerializedName("profileEmailVerify")
	val profileEmailVerify: ProfileEmailVerify? = null,

	@field:SerializedName("subscription_recancel_alert")
	val subscriptionRecancelAlert: SubscriptionRecancelAlert? = null,

	@field:SerializedName("tvsubscription")
	val tvsubscription: Tvsubscription? = null,

	@field:SerializedName("delete_notification")
	val deleteNotification: DeleteNotification? = null,

	@field:SerializedName("server_alert")
	val serverAlert: ServerAlert? = null,

	@field:SerializedName("failed")
	val failed: Failed? = null,

	@field:SerializedName("profileMobileVerify")
	val profileMobileVerify: ProfileMobileVerify? = null,

	@field:SerializedName("mobileLink")
	val mobileLink: MobileLink? = null,

	@field:SerializedName("delete_account_alert")
	val deleteAccountAlert: DeleteAccountAlert? = null,

	@field:SerializedName("email_verify_alert")
	val emailVerifyAlert: EmailVerifyAlert? = null,

	@field:SerializedName("profile_submit_alert_1")
	val profileSubmitAlert1: ProfileSubmitAlert1? = null,

	@field:SerializedName("deviceRestriction")
	val deviceRestriction: DeviceRestriction? = null,

	@field:SerializedName("subtitle")
	val subtitle: Subtitle? = null,

	@field:SerializedName("profile_submit_alert_2")
	val profileSubmitAlert2: ProfileSubmitAlert2? = null,

	@field:SerializedName("activation")
	val activation: Activation? = null,

	@field:SerializedName("contact_success")
	val contactSuccess: ContactSuccess? = null,

	@field:SerializedName("download_subscribe_alert")
	val downloadSubscribeAlert: DownloadSubscribeAlert? = null,

	@field:SerializedName("verify_parental")
	val verifyParental: VerifyParental? = null,

	@field:SerializedName("login")
	val login: Login? = null,

	@field:SerializedName("parental_success")
	val parentalSuccess: ParentalSuccess? = null,

	@field:SerializedName("success_email_verify")
	val successEmailVerify: SuccessEmailVerify? = null,

	@field:SerializedName("emailnotregistered")
	val emailnotregistered: Emailnotregistered? = null,

	@field:SerializedName("create_password_success")
	val createPasswordSuccess: CreatePasswordSuccess? = null,

	@field:SerializedName("create_password")
	val createPassword: CreatePassword? = null,

	@field:SerializedName("account_deletion_success")
	val accountDeletionSuccess: AccountDeletionSuccess? = null,

	@field:SerializedName("appsetting_subscribe_alert")
	val appsettingSubscribeAlert: AppsettingSubscribeAlert? = null,

	@field:SerializedName("clearWatchlist")
	val clearWatchlist: ClearWatchlist? = null,

	@field:SerializedName("proceed_alert")
	val proceedAlert: ProceedAlert? = null,

	@field:SerializedName("payment_failed")
	val paymentFailed: PaymentFailed? = null,

	@field:SerializedName("favicon")
	val favicon: Favicon? = null,

	@field:SerializedName("countryRestriction")
	val countryRestriction: CountryRestriction? = null,

	@field:SerializedName("emailVerifySuccess")
	val emailVerifySuccess: EmailVerifySuccess? = null,

	@field:SerializedName("emailLink")
	val emailLink: EmailLink? = null,

	@field:SerializedName("ageConstent")
	val ageConstent: AgeConstent? = null,

	@field:SerializedName("geoLocation")
	val geoLocation: GeoLocation? = null,

	@field:SerializedName("duplicate_phone_alert")
	val duplicatePhoneAlert: DuplicatePhoneAlert? = null,

	@field:SerializedName("invalid_pin")
	val invalidPin: InvalidPin? = null,

	@field:SerializedName("clearContinueWatching")
	val clearContinueWatching: ClearContinueWatching? = null,
	@field:SerializedName("forgot_password")
	val forgotPassword: ForgotPassword? = null
)
