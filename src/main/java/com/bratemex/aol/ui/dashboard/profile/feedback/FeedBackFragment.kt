package com.bratemex.aol.ui.dashboard.profile.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import app.ui.base.BindingBase
import com.bratemex.aol.ui.dashboard.profile.feedback.model.FeedBackViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import app.feedback.ui.FeedbackSubmitHandler
import app.launcher.BaseComposeFragment

class FeedBackFragment : BaseComposeFragment(), BindingBase {

    lateinit var viewModel: FeedBackViewModel

    @Composable
    override fun DrawContent() {
        // This runs on every composition, so viewModel must already be attached or the lateinit
        // read throws.
        viewModel.setViewRef(this)

        val applicantData = AppUtils.getUserData(requireContext())
        // Kept per fragment instance, so recomposition does not recreate the submit handler.
        val submitHandler = remember(this) { FeedbackSubmitHandler(this, 0) }
        FeedBackScreen(
            fragment = this,
            applicantData = applicantData,
            onSubmit = submitHandler
        )
    }

    override fun getViewModelClass(): Class<FeedBackViewModel> = FeedBackViewModel::class.java

    override fun attachViewModel(viewModel: ViewModel?) {
        // Any other ViewModel type fails here with a ClassCastException.
        this.viewModel = viewModel as FeedBackViewModel
    }

    /**
     * Loading is cleared for every response code, but only code 0 leaves this screen after the
     * toast.
     */
    override fun onSelect(responseCode: Int, message: String?) {
        ToastUtils.showCustomToast(requireActivity(), message.toString(), responseCode)
        setLoading(false)
        if (responseCode == 0) {
            Navigation.findNavController(requireView()).g()
        }
    }
}
