/*
 * Shows the feedback form and passes a non-empty message, the user's token and email, and a
 * feedback URL built from the stored master response to SubmitFeedbackCoroutine. onViewModelReady
 * stores the view model, and DrawContent reads it, so it must be set before the first composition.
 * DrawContent then gives the fragment to the view model and renders FeedBackScreen with the
 * logged-in user's data, using submitFeedback as the submit callback. While a request runs the
 * loading flag is on. onSelect and the feedbackMessage observer each show a toast and turn it off,
 * and onSelect also leaves the screen when the response code is 0.
 */
package com.bratemex.aol.ui.dashboard.profile.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ApiUrlBuilder.appendPaths
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import feedback.submit.SubmitFeedbackCoroutine
import kotlinx.coroutines.launch
import androidx.navigation.Navigation
import app.ui.base.BindingBase
import com.bratemex.aol.ui.dashboard.profile.feedback.model.FeedBackViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import app.launcher.BaseComposeFragment

class FeedBackFragment : BaseComposeFragment<FeedBackViewModel>(), BindingBase {

    lateinit var viewModel: FeedBackViewModel

    @Composable
    override fun DrawContent() {
        // Runs on each composition of DrawContent, so the view model is handed this fragment again
        // every time.
        viewModel.setViewRef(this)

        val applicantData = AppUtils.getUserData(requireContext())
        // Remembered per fragment, so FeedBackScreen receives the same function reference on
        // recomposition.
        val submitHandler = remember(this) { ::submitFeedback }
        FeedBackScreen(
            fragment = this,
            applicantData = applicantData,
            onSubmit = submitHandler
        )
    }

    override fun getViewModelClass(): Class<FeedBackViewModel> = FeedBackViewModel::class.java

    override fun onViewModelReady(viewModel: FeedBackViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Only a response code of 0 pops back to the previous destination. Any other code leaves the
     * form open, and the code is also passed on to the toast.
     */
    override fun onSelect(responseCode: Int, message: String?) {
        ToastUtils.showCustomToast(requireActivity(), message.toString(), responseCode)
        setLoading(false)
        if (responseCode == 0) {
            Navigation.findNavController(requireView()).navigateUp()
        }
    }

    /**
     * The submit button (FeedbackSubmitHandler's own branch): an empty message only shows a toast;
     * otherwise the message goes to the server as the user's feedback. A failure that ends in no
     * reply comes back through feedbackMessage.
     */
    fun submitFeedback(message: String) {
        val pref = PrefManager(requireContext())
        val user = AppUtils.getLoggedInUser(requireContext())
        // Only a zero-length message is rejected; a message made only of spaces passes this check
        // and is sent.
        if (message.length == 0) {
            ToastUtils.showCustomToast(requireActivity(), getString(R.string.please_enter_message), 1)
        } else {
            // The SMS access token is used unless it is missing or blank. For example, "" or "  "
            // falls back to the "token" preference.
            val prefToken = pref.getPrefData("sms_access_token")?.takeUnless { it.isBlank() } ?: pref.getPrefData("token")
            // Loading is switched on before the URL is built, and only onSelect or the
            // feedbackMessage observer switch it off again.
            setLoading(true)
            val result = AppUtils.getMasterResponse(requireContext()).result
            val builder = Uri.parse(result?.userFeedbackSms.toString()).buildUpon()
            appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
            val url = builder.appendPlatformPath(Platform.ANDROID)
            val email = user.email?.trim()
            // The observer is tied to viewLifecycleOwner, so this guard adds it once per view. A
            // second submit does not stack a second toast, and a recreated view registers it
            // again.
            if (!viewModel.feedbackMessage.hasObservers()) {
                viewModel.feedbackMessage.observe(viewLifecycleOwner) {
                    ToastUtils.showCustomToast(requireActivity(), it.toString(), 1)
                    setLoading(false)
                }
            }
            // Launched in viewModelScope, so the request keeps running if the view goes away and
            // is cancelled only when the view model is cleared. A missing token or email is sent
            // as an empty string.
            viewModel.viewModelScope.launch {
                SubmitFeedbackCoroutine(viewModel, prefToken.orEmpty(), url, message, email.orEmpty()).execute()
            }
        }
    }
}
