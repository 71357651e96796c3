/*
 * Drives the forgot-password flow: the Compose screen passes an e-mail and user id to sendOtp,
 * which stores them in the ViewModel's state, shows progress and launches sendForgotOtp. Content
 * also starts two coroutines in lifecycleScope and registers LiveData observers. Two Ref.ObjectRef
 * boxes carry the latest e-mail and lookup user id to the OTP callback. A lookup reply leads to an
 * OTP request with the stored e-mail.
 */
package com.bratemex.aol.ui.login

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.launcher.BaseViewModelActivity
import app.login.callbacks.ForgotPasswordCollector2
import app.login.callbacks.ForgotPasswordOtpCallback
import app.login.callbacks.ForgotPasswordResultWatcher
import app.login.coroutines.sendForgotOtp
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel
import com.bratemex.aol.utils.AppUtils
import forgotpassword.ForgotPasswordScreen
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ForgotPasswordActivity : BaseViewModelActivity<ForgotPasswordViewModel>() {

    /**
     * Set through bindViewModel; Content reads it, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ForgotPasswordViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        // These boxes are not remembered, so each recomposition makes new ones, while the block
        // launched in LaunchedEffect keeps those of the first composition.
        val forgotEmail = Ref.ObjectRef<String?>()
        val lookupUserId = Ref.ObjectRef<String?>()

        LaunchedEffect(Unit) {
        // Keep the latest lookup user id and e-mail from the ViewModel
        lifecycleScope.launch { ForgotPasswordCollector2(this@ForgotPasswordActivity, lookupUserId) }

        lifecycleScope.launch(block = ForgotPasswordResultWatcher(this@ForgotPasswordActivity, forgotEmail))

        // Each OTP reply opens the OTP screen (ForgotPasswordOtpCallback) with the latest e-mail
        // and lookup user id captured from the state flows.
        viewModel.otpResponse.observe(this@ForgotPasswordActivity, ForgotPasswordOtpCallback(this@ForgotPasswordActivity, lookupUserId, forgotEmail))
        // Observe the lookUpResponses LiveData
        viewModel.lookUpResponses.observe(this@ForgotPasswordActivity) { response ->
            dismissProgress()
            // Only a non-null lookup reply triggers a new request, with the stored e-mail and a
            // null user id.
            if (response != null) {
                sendOtp(viewModel.emailState.value, null)
            }
        }

        // The dialog's positive button finishes the activity, whatever the message.
        viewModel.message.observe(this@ForgotPasswordActivity) {
            viewModel.showMessage(it.toString(),
                onPositiveButtonListener = {
                    finish()
                }
            )
        }
        }

        ForgotPasswordScreen(this, { email, userId -> sendOtp(email, userId) }, viewModel)
    }

    override fun bindViewModel(viewModel: ForgotPasswordViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass() = ForgotPasswordViewModel::class.java

    fun sendOtp(userName: String?, userId: String?){
        Log.d(
            "ResetPasswordFlow",
            "forgot sendOtp start hasEmail=${userName.isNullOrBlank().not()} hasLookupUserId=${userId.isNullOrBlank().not()}"
        )
        showProgress()
        viewModel.emailState.value = userName
        viewModel.errorState.value = userId
        val forgotViewModel = viewModel
        val masterData = AppUtils.getMasterData(this).result
        val otpGenerate = masterData?.userGenrateOtp

        val token = PrefManager(this).getPrefData("token")
        // Launched in viewModelScope, the request is tied to the ViewModel rather than the
        // activity lifecycle and is cancelled when the ViewModel is cleared.
        forgotViewModel.viewModelScope.launch {
            forgotViewModel.sendForgotOtp(userName, userId)
        }

    }
}
