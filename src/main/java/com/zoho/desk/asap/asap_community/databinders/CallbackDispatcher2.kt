/*
 * Handles one callback for whichever integer kind the dispatcher was built with: each branch casts
 * the stored receiver and the invocation argument to concrete types and forwards them. Branch 1
 * holds the real logic: it takes a signup OTP response for a login screen, discards it if it
 * belongs to an older signup attempt, and then either opens the OTP verification screen with a
 * bundle of signup state or shows an already-registered error. The other branches only forward the
 * casted pair, and each branch returns its result or Unit.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.os.Bundle
import android.util.Log
import androidx.work.impl.model.d_2
import com.bratemex.aol.R
import com.bratemex.aol.data.local.AppLevelChecks
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.zoho.desk.asap.api.ZDPortalException
import app.network.AppState
import java.util.HashMap
import logging.AppLog
import us.zoom.proguard.jv1
import us.zoom.unite.navigation.h_2
import us.zoom.zimmsg.mentions.IMMentionsDataSource
import us.zoom.zmsg.model.MentionGroupAction

/**
 * Runs the callback selected by [kind] against [receiver] with the invocation argument.
 */
class CallbackDispatcher2(@JvmField val receiver: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 passes the receiver and argument to the binder's static e; a receiver or
            // argument of another type throws ClassCastException here.
            0 -> UserDashboardParentBinder.e(
                receiver as UserDashboardParentBinder,
                p1 as ZDPortalException
            )
            1 -> {
                // The progress dialog is hidden before the staleness check, so a stale response
                // still dismisses it.
                val activity = receiver as LoginActivity
                val response = p1 as GenerateOtpSignupResponse?
                activity.hideProgressDialog()
                // A null or blank signupFlowId is replaced by currentFlowId before it becomes
                // sign_up_flow_id in the bundle.
                val responseFlowId = response?.signupFlowId?.takeIf { it.isNotBlank() } ?: activity.currentFlowId
                // Example: with currentFlowId "B", a response flow id of "A" is ignored, while a
                // null or blank response flow id passes as current and uses "B".
                if (!response?.signupFlowId.isNullOrBlank() && response?.signupFlowId != activity.currentFlowId) {
                    // A response from an earlier signup attempt is ignored
                    AppLog.tag("SignupFlow")
                    AppLog.d(
                        "flowId=%s stale signup response ignored currentFlowId=%s responseCode=%s",
                        response?.signupFlowId,
                        activity.currentFlowId,
                        response?.code
                    )
                } else {
                    // Only a current response clears isSigningUp; an ignored stale one leaves it
                    // unchanged.
                    activity.isSigningUp = false
                    // && binds tighter than ||, so this fails only when the sign-in key is
                    // "google" or "facebook" and the mobile number is already registered; that
                    // case goes to the error branch instead.
                    if (AppState.SIGN_IN_KEY != "google" && AppState.SIGN_IN_KEY != "facebook" || !activity.isMobileAlreadyRegistered()) {
                        // The hint prefers a non-empty phone token, then a non-empty email token,
                        // and otherwise keeps its earlier value; it is then stored under user_id
                        // in the bundle.
                        activity.socialTokenHint = response?.phoneVerificationToken.takeIf {
                                response?.phoneVerificationToken.isNullOrEmpty().not()
                            }
                            ?: response?.emailVerificationToken.takeIf {
                                    response?.emailVerificationToken.isNullOrEmpty().not()
                                }
                            ?: activity.socialTokenHint
                        val bundle = Bundle()
                        bundle.putString("from", "sign_up")
                        bundle.putString("promotionId", activity.promotionId)
                        bundle.putString("promotion", activity.promotion)
                        bundle.putBoolean("is_with_mobile", activity.mIsWithMobile)
                        bundle.putBoolean("foreign", AppLevelChecks.isForeign())
                        bundle.putString("user_id", activity.socialTokenHint)
                        bundle.putString("mobile_number", activity.number)
                        bundle.putString("email", activity.signupEmail)
                        bundle.putString("email_verification_token", response?.emailVerificationToken)
                        bundle.putString("phone_verification_token", response?.phoneVerificationToken)
                        bundle.putString("sign_up_first_type", activity.signupFirstType)
                        bundle.putString("sign_up_flow_id", responseFlowId)
                        AppLog.tag("SignupFlow")
                        AppLog.d(
                            "flowId=%s opening OTP screen firstType=%s responseCode=%s msg=%s error=%s hasEmailToken=%s hasPhoneToken=%s",
                            responseFlowId,
                            activity.signupFirstType,
                            response?.code,
                            response?.msg,
                            response?.error,
                            !response?.emailVerificationToken.isNullOrBlank(),
                            !response?.phoneVerificationToken.isNullOrBlank()
                        )
                        Log.e(
                            "SignupFlow",
                            "open OTP flowId=$responseFlowId firstType=${activity.signupFirstType} code=${response?.code} msg=${response?.msg} error=${response?.error} hasEmail=${!activity.signupEmail.isNullOrBlank()} hasPhone=${!activity.number.isNullOrBlank()} hasEmailToken=${!response?.emailVerificationToken.isNullOrBlank()} hasPhoneToken=${!response?.phoneVerificationToken.isNullOrBlank()}"
                        )
                        // otpExpiry is stored as a string, and is null when the response or its
                        // expiry is absent.
                        bundle.putString("otp_expiry", response?.otpExpiry?.toString())
                        bundle.putString("shareFrom", activity.fromScreen)
                        bundle.putString("contentType", activity.contentType)
                        bundle.putString("content_id", activity.contentId)
                        // A null isFromProfile counts as false.
                        bundle.putBoolean("isFromProfile", activity.isFromProfile == true)
                        activity.startActivityWithBundle(bundle, OtpVerifyActivity::class.java)
                    }
                    else {
                        activity.binding.googleLoginButton.error =
                            activity.getString(R.string.mobile_number_already_exists)
                    }
                }
                // Every path in this branch ends here, so the callback returns Unit whether the
                // response was ignored, opened the OTP screen or set an error.
                Unit
            }
            // Kinds 2 and 3 only cast and forward; a null receiver or argument is passed on as
            // null.
            2 -> h_2.A(receiver as CharSequence?, p1 as jv1?)
            3 -> IMMentionsDataSource.d.b(
                receiver as MentionGroupAction?,
                p1 as us.zoom.zimmsg.mentions.a_2?
            )
            else -> {
                (receiver as d_2).E(p1 as HashMap<String, List<String>>?)
                // The last branch catches every kind other than 0 to 3, so an unexpected kind
                // still casts the receiver to d_2.
                Unit
            }
        }
    }
}
