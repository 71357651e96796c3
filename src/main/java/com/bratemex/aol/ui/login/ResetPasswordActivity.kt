/*
 * Hosts the reset-password Compose screen and finishes when the ViewModel publishes a sign-in
 * result. Content registers the LiveData observers, copies the user id from the launching intent's
 * bundle into userId, and hands the activity to ResetPasswordSubmitHandler for submissions.
 */
package com.bratemex.aol.ui.login

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.launcher.BaseViewModelActivity
import app.login.callbacks.ResetPasswordSubmitHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.ui.login.viewmodel.ResetPasswordViewModel
import forgotpassword.ResetPasswordScreen

class ResetPasswordActivity : BaseViewModelActivity<ResetPasswordViewModel>() {

    lateinit var viewModel: ResetPasswordViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Composable
    override fun Content(modifier: Modifier) {
        // Initialize Firebase Analytics
        firebaseAnalytics = Firebase.analytics
        // Runs once on entering composition, so recompositions do not add observers; any
        // signInResult emission closes the screen.
        LaunchedEffect(Unit) {
            // Observe the signInResult LiveData
            viewModel.signInResult.observe(this@ResetPasswordActivity) {
                dismissProgress()
                finish()
            }
            // Observe the resetMessage LiveData
            viewModel.resetMessage.observe(this@ResetPasswordActivity) { message ->
                dismissProgress()
                // The positive button does nothing, so the screen stays open after the message.
                viewModel.showMessage(message.toString(), onPositiveButtonListener = {})
            }
        }
        val intenttt = intent
        val bundle = intenttt.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
        // Runs on every recomposition; without the bundle, userId keeps its previous value, which
        // is null at first.
        if (bundle != null) {
            userId = bundle.getString("user_id")
        }
        Log.d(
            "ResetPasswordFlow",
            "reset screen bundle loaded hasBundle=${bundle != null} hasResetToken=${userId.isNullOrBlank().not()}"
        )

        // The submit handler checks both fields before it asks for the reset.
        ResetPasswordScreen(this, modifier = modifier, viewModel, ResetPasswordSubmitHandler(this))
    }

    override fun bindViewModel(viewModel: ResetPasswordViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass() = ResetPasswordViewModel::class.java

    var userId: String?= null

}
