/*
 * Holds profile form fields as Compose state and exposes LiveData for errors, submit results and
 * lookup results to a LoginView. Logout and TV activation are handed to coroutine helper objects
 * that receive this view model. Logout launches in viewModelScope and returns at once, while
 * activation suspends in the caller's coroutine. Companion helpers trim and filter optional values
 * before they enter an ordered parameter map.
 */
package com.bratemex.aol.ui.dashboard.profile.model

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile2.LogoutResultCoroutine
import app.profile2.TvActivationCoroutine
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.login.LookUpResponses

import java.util.LinkedHashMap

import kotlin.text.Regex

import login.LoginView

class ProfileViewModel : BaseViewModel<LoginView>() {

    val fullName = mutableStateOf("")
    val gender = mutableStateOf("")
    val ageRange = mutableStateOf("")
    val sudarshanKriya = mutableStateOf("")
    val sahajSamadhi = mutableStateOf("")

    val errorMessage = MutableLiveData<String>()

    init {
        MutableLiveData<Any>()
    }

    val submitResult = MutableLiveData<Any>()
    val lookUpResult = MutableLiveData<LookUpResponses>()

    /** Signs this device out on the server; a success reaches the view's showLoginFailure. */
    fun logout(context: Context) {
        val pref = PrefManager(context)
        // Prefers the SMS access token when it is stored and not blank; otherwise it falls back to
        // the plain token, which may itself be null.
        val token = pref.getPrefData("sms_access_token")?.takeIf { it.isNotBlank() } ?: pref.getPrefData("token")
        // A missing token is sent as an empty string, and the device is identified by its Android
        // ID.
        viewModelScope.launch { LogoutResultCoroutine(this@ProfileViewModel, token.orEmpty(), AppUtils.getAndroidId(context)).run() }
    }

    /**
     * Note the helper takes the code before the url, unlike this method's parameter order.
     */
    suspend fun validateTvActivationSms(token: String?, url: String, deviceId: String, code: String) =
        TvActivationCoroutine(this, token.orEmpty(), code, url, deviceId).run()

    companion object {
        // Helpers to validate/normalize partial values
        @JvmStatic
        fun normalizeOrNull(value: String?): String? {
            if (value == null) return null
            val v = value.trim()
            // Example: "  Null " trims to "Null" and is rejected, " ab " becomes "ab", and an
            // all-space string becomes null.
            return if (v.isNotEmpty() && !v.equals("null", ignoreCase = true)) v else null
        }

        @JvmStatic
        fun putIfNotBlank(map: LinkedHashMap<String, String>, key: String, value: String?) {
            // Blank or "null" values add nothing, leaving any earlier entry for the key in place;
            // a repeated key keeps its first insertion position in the map.
            normalizeOrNull(value)?.let { map.put(key, it) }
        }

        // Regex for YYYY-MM-DD
        @JvmField
        val datePattern = Regex("\\d{4}-\\d{2}-\\d{2}")
    }

}
