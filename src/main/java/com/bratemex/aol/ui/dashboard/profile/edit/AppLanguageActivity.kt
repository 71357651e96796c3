/*
 * Shows the app-language screen and applies the chosen language. On first composition it observes
 * the view model's language response into newAppLanguage and asks the view model to load languages
 * for the master data's appLanguage value; the confirm UI is drawn once that state is non-null.
 * saveLanguage stores the choice in PrefManager and in default shared preferences and sets the
 * default Locale. When the user is logged in and screenName is "done", it also sends a settings
 * JSON through updateSetting, then navigates. viewModel is lateinit, so bindViewModel has to have
 * run before Content or saveLanguage use it.
 */
package com.bratemex.aol.ui.dashboard.profile.edit

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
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
import app.language.ui.AppLanguageDoneAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.profile.edit.viewmodel.LanguageViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

class AppLanguageActivity : BaseViewModelActivity<LanguageViewModel>() {
    lateinit var viewModel: LanguageViewModel
    /**
     * Read from the "STRING_EXTRA" intent extra. The value "LauncherActivity" hides the toolbar
     * and, after "done", routes to LoginActivity instead of the dashboard.
     */
    var startSource: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Compose state for the latest language response. It stays null until the first response
     * arrives, which keeps the confirm UI hidden.
     */
    val newAppLanguage = mutableStateOf<ResponseNewAppLanguage?>(null)

    @Composable
    override fun Content(modifier: Modifier) {
        // These assignments run on every recomposition, before the effect and the Column below
        // read them.
        firebaseAnalytics = Firebase.analytics
        startSource = intent.getStringExtra("STRING_EXTRA")
        // Keyed on Unit, so the observer is registered and the load is launched only once while
        // this composable stays in composition.
        LaunchedEffect(Unit) {
            viewModel.languageResponse.observe(this@AppLanguageActivity) { response ->
                newAppLanguage.value = response
            }
            // If any part of the chain is null, toString turns it into the text "null", and that
            // text is what gets passed to the load.
            val language = AppUtils.getMasterData(this@AppLanguageActivity).result?.appLanguage.toString()
            // Uses the view model's scope rather than the effect's, so leaving composition does
            // not cancel the load.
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
            if (startSource != "LauncherActivity") {
                val toolbarTitle = stringResource(id = R.string.select_app_language)
                AppUtils.showToolbar(this@AppLanguageActivity, toolbarTitle)
            }
            // The !! below relies on this check, which reads the same state value.
            if (newAppLanguage.value != null) {
                drawAppLanguageConfirm(
                    this@AppLanguageActivity,
                    newAppLanguage.value!!,
                    firebaseAnalytics
                )
            }
        }
    }

    /**
     * Fills the lateinit field that Content and saveLanguage read.
     */
    override fun bindViewModel(viewModel: LanguageViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java

    /** The Done button: saves the pending choice, closes this screen and logs "app_language_set". */
    fun onLanguageConfirmed(language: String?, firebaseAnalytics: FirebaseAnalytics) {
        // The language is wrapped in a new state holder on each call, so this activity keeps no
        // pending value between calls.
        AppLanguageDoneAction(this, mutableStateOf(language), firebaseAnalytics).invoke()
    }

     /**
      * With any screenName other than "done", this only stores the preferences and sets the
      * locale. With "done", it may also sync to the server and always navigates away.
      */
     fun saveLanguage(selectLang: String,screenName: String) {
        val pref = PrefManager(this@AppLanguageActivity)
        pref.setPrefData("appLanguage", selectLang)
        val jsonObject = JSONObject()
        jsonObject.put("quality_key", "")
        jsonObject.put("notification_key", "")
        jsonObject.put("download_key", "")
        jsonObject.put("autoplay_key", "")
        jsonObject.put("language_key", "")
        jsonObject.put("subtitle", "")
        // Only app_language carries the selection. It is lowercased with Locale.ROOT so the result
        // does not depend on the device locale; for example, "Hindi" becomes "hindi".
        jsonObject.put("app_language", selectLang.lowercase(Locale.ROOT))
        val data = jsonObject.toString()
        // All three conditions are needed for the server update: a non-empty name, the stored
        // login flag and the "done" screen. Otherwise the choice stays on the device.
        if ((selectLang.isNotEmpty()) && pref.getLogin("login") && screenName == "done"
        ) {
            // The settings endpoint path comes from master data; a null result becomes the text
            // "null".
            val apiKeyPath = AppUtils.getMasterData(this@AppLanguageActivity).result?.setting.toString()
            val token = pref.getPrefData("token")
            val userId = AppUtils.getUserData(this@AppLanguageActivity).id.toString()
            viewModel.viewModelScope.launch {
                viewModel.updateSetting(apiKeyPath, token, userId, data)
            }
        }

        // Maps the selected language name to its locale code
        val localeCode: String = when (selectLang.lowercase(Locale.ROOT)) {
            "english" -> "en"
            "hindi" -> "hi"
            "bengali" -> "bn"
            "tamil" -> "ta"
            "telugu" -> "te"
            "bulgarian" -> "bg"
            "chinese" -> "zh"
            "dutch" -> "nl"
            "french" -> "fr"
            "german" -> "de"
            "hungarian" -> "hu"
            "japanese" -> "ja"
            "kannada" -> "kn"
            "malayalam" -> "ml"
            "marathi" -> "mr"
            "oriya" -> "or"
            "portugese" -> "pt"
            "punjabi" -> "pa"
            "serbian" -> "sr"
            "spanish" -> "es"
            "gujarati" -> "gu"
            else -> "en"
        }
        val lowercaseLocaleCode = localeCode.lowercase(Locale.ROOT)
        val defaultSharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        // Stores the code, while PrefManager's "appLanguage" entry above holds the name. For
        // example, "Tamil" stores "Tamil" there and "ta" here, and an unknown name stores "en".
        defaultSharedPreferences.edit().putString("language_key", lowercaseLocaleCode).apply()
        val myLocale = Locale(lowercaseLocaleCode)
        // Changes the process-wide default Locale, not just this activity's.
        Locale.setDefault(myLocale)
        // Copies the current configuration so the resources' own configuration object is not
        // changed.
        val config = Configuration(resources.configuration)
        config.setLocale(myLocale)
        createConfigurationContext(config)
        if (screenName == "done") {
            if (startSource == "LauncherActivity") {
                pref.setPrefData("is_first_landing", "true")
                // Used when the screen was opened from the launcher, after the first-landing flag
                // is written.
                startActivityNewTask(LoginActivity::class.java)
            } else {
                startActivity(Intent(this, DashboardActivity::class.java))
                // Closes this activity and the ones below it in the task, so the newly started
                // dashboard is not stacked on them.
                finishAffinity()
            }
        }
    }

}
