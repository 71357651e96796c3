/*
 * Branches on variant. With 0 it checks the feedback message typed in the FeedBackFragment, builds
 * the feedback URL from the master response, and launches a SendFeedbackTask on the fragment's
 * view model. The reply comes back through feedbackMessage, which this code observes with
 * FeedbackResultHandler variant 0. The setLoading(true) set here is cleared by that observer's
 * setLoading(false). Variant 1 forwards to ZmCaptionPage.J and any other value forwards to
 * ZappUIViewModel.m.
 */
package app.feedback.ui

import android.net.Uri

import androidx.lifecycle.p1_2

import app.feedback.model.SendFeedbackTask

import c10.t_2

import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.QueryParamHelper
import com.bratemex.aol.data.repository.UrlBuildHelper
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackFragment
import com.bratemex.aol.ui.dashboard.profile.feedback.LiveDataObserverAdapter
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils

import us.zoom.component.features.captions.page.ZmCaptionPage
import us.zoom.proguard.xt6
import us.zoom.proguard.zs6
import us.zoom.zapp.viewmodel.ZappUIViewModel

class FeedbackSubmitHandler(
    val target: Any?,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val fragment = target as FeedBackFragment
                val message = input as String
                val pref = PrefManager(fragment.requireContext())
                val user = AppUtils.getLoggedInUser(fragment.requireContext())
                // An empty string only shows the prompt toast, and no task or observer is set up.
                // A message made only of spaces is not empty, so it is sent.
                if (message.length == 0) {
                    ToastUtils.showToast(fragment.requireActivity(), fragment.getString(com.bratemex.aol.R.string.please_enter_message), 1)
                } else {
                    // A missing or blank SMS token falls back to the regular token.
                    val prefToken = pref.getPrefData("sms_access_token")?.takeUnless { t_2.G(it) } ?: pref.getPrefData("token")
                    fragment.setLoading(true)
                    val viewModel = fragment.viewModel
                    val result = AppUtils.getMasterResponse(fragment.requireContext()).result
                    val builder = Uri.parse(result?.userFeedbackSms.toString()).buildUpon()
                    QueryParamHelper.appendParam(ApiPathKeys.DEVICE, builder, "mobile", "platform")
                    val url = UrlBuildHelper.appendAndBuild(Platform.ANDROID, builder, "toString(...)")
                    // email stays null when the logged-in user has none, and only a non-null email
                    // is passed through t_2.g0.
                    val email = user.email?.let { t_2.g0(it).toString() }
                    // The task gets the view model, the chosen token, the built URL, the email and
                    // the message.
                    f10.i_2.c(p1_2.a(viewModel), null, null, SendFeedbackTask(viewModel, prefToken, url, email, message, null), 3)
                    // Registered once, only when a message was sent. It is bound to the
                    // fragment's view lifecycle.
                    if (!fragment.viewModel.feedbackMessage.hasObservers()) {
                        fragment.viewModel.feedbackMessage.observe(
                            fragment.viewLifecycleOwner,
                            LiveDataObserverAdapter(FeedbackResultHandler(fragment, 0))
                        )
                    }
                }
                return Unit
            }
            1 -> return ZmCaptionPage.J(target as ZmCaptionPage?, input as Boolean?)
            else -> return ZappUIViewModel.m(target as zs6?, input as xt6?)
        }
    }
}
