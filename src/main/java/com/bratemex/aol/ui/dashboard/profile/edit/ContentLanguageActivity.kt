/*
 * Shows the content-language screen. It observes the view model's language response into
 * newAppLanguage, asks the view model to load languages for the master data's appLanguage value,
 * and draws the confirm UI once a response is present. Unlike the app-language screen, it always
 * shows the toolbar and reads no intent extra. onLanguageConfirmed passes the chosen language and
 * the analytics instance to ContentLanguageSetter. Content reads the lateinit viewModel, so
 * bindViewModel has to have run first.
 */
package com.bratemex.aol.ui.dashboard.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.launcher.BaseViewModelActivity
import app.language.ui.ContentLanguageSetter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.ui.dashboard.profile.edit.viewmodel.LanguageViewModel
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

class ContentLanguageActivity : BaseViewModelActivity<LanguageViewModel>() {
    lateinit var viewModel: LanguageViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val newAppLanguage = mutableStateOf<ResponseNewAppLanguage?>(null)

    @Composable
    override fun Content(modifier: Modifier) {
        firebaseAnalytics = Firebase.analytics
        // Registered once per entry into composition, so repeated recompositions do not add more
        // observers.
        LaunchedEffect(Unit) {
            viewModel.languageResponse.observe(this@ContentLanguageActivity) { response ->
                newAppLanguage.value = response
            }
        }
        // Computed on every recomposition, outside the effect. The effect below captures only the
        // value from the first composition, so later changes to master data do not reload.
        val language = AppUtils.getMasterData(this@ContentLanguageActivity).result?.appLanguage.toString()
        LaunchedEffect(Unit) {
            // Launched in the view model's scope, so the load is not cancelled when this
            // composable leaves composition.
            viewModel.viewModelScope.launch {
                viewModel.loadNewAppLanguage(language)
            }
        }

        Column(
            modifier = Modifier
                .background(color = colorResource(id = R.color.background_color))
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            val toolbarTitle = stringResource(id = R.string.select_content_language)
            AppUtils.showToolbar(
                this@ContentLanguageActivity, toolbarTitle
            )
            // The !! in the call below relies on this check reading the same state value.
            if (newAppLanguage.value != null) {
                drawContentLanguageConfirm(
                    this@ContentLanguageActivity,firebaseAnalytics,newAppLanguage.value!!
                )
            }
        }
    }

    /**
     * Fills the lateinit field that Content reads.
     */
    override fun bindViewModel(viewModel: LanguageViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java

    /** The Done button: saves the pending choice, closes this screen and logs "content_language_set". */
    fun onLanguageConfirmed(language: String?, firebaseAnalytics: FirebaseAnalytics) {
        // A new state holder is created on each call, so no pending choice is kept in this
        // activity between calls.
        ContentLanguageSetter(this, mutableStateOf(language), firebaseAnalytics).invoke()
    }
}
