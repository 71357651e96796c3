/*
 * Hosts the change-password Compose screen in an activity typed to ChangePasswordViewModel.
 * getViewModelClass names the view-model class, bindViewModel stores the instance, and Content
 * passes that instance to ChangePasswordScreen together with a remembered submit handler, so
 * bindViewModel has to run before the first composition.
 */
package com.bratemex.aol.ui.dashboard.profile.edit.changepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.changepassword.ChangePasswordScreen
import app.changepassword.ChangePasswordSubmitHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.model.ChangePasswordViewModel
import app.launcher.BaseViewModelActivity

class ChangePasswordActivity : BaseViewModelActivity<ChangePasswordViewModel>() {

    /**
     * Set only by bindViewModel; reading it in Content before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChangePasswordViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Composable
    override fun Content(modifier: Modifier) {
        val context = LocalContext.current

        // Assigned during composition rather than at creation, so this field stays uninitialized
        // until Content has run once.
        firebaseAnalytics = Firebase.analytics

        // Keyed on the activity, so one handler instance is kept across recompositions instead of
        // being rebuilt each time.
        val submitHandler = remember(this) { ChangePasswordSubmitHandler(this) }
        ChangePasswordScreen(this, viewModel, submitHandler)
    }

    override fun bindViewModel(viewModel: ChangePasswordViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<ChangePasswordViewModel> {
        return ChangePasswordViewModel::class.java
    }
}
