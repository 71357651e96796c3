/*
 * Routes one result argument to one of four handlers, with the mode choosing the handler and the
 * target cast to match it. Every branch except mode 1 hands target and argument straight to a
 * static method; mode 1 checks a token response on the repository.
 */
package com.zoho.desk.asap.asap_community.databinders

import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.activation.TvActivationResponse
import com.zoho.desk.asap.api.ZDPortalException
import us.zoom.android.navigation.ZmNavigationParentFragment
import us.zoom.proguard.m78
import us.zoom.zphone.zpbx.ui.chatmail.ChatMailSendResult
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

class DispatchingResultCallback(val target: Any?, val mode: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {

        // A target or argument of the wrong type for the mode fails at the cast with a
        // ClassCastException.
        return when (mode) {
            0 -> TopicReplyBinder.onSendFailure(target as TopicReplyBinder, argument as ZDPortalException)
            1 -> {
                val repository = target as SmsAuthRepository
                // A null response passes null for the code, the error and the message alike.
                val response = argument as TvActivationResponse?
                repository.isInvalidToken(response?.code, response?.error, response?.msg)
            }
            2 -> ZmNavigationParentFragment.S0(target as ZmNavigationParentFragment, argument as m78)
            else -> CmmChatMailSessionThreadFragment.b0(target as CmmChatMailSessionThreadFragment, argument as ChatMailSendResult)
        }

    }

}
