package com.bratemex.aol.ui.dashboard.profile.model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.login.LookUpResponses

import java.util.LinkedHashMap

import kotlin.text.Regex

import login.LoginView

class ProfileViewModel : BaseViewModel<LoginView>() {

    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    val phone = mutableStateOf("")
    val dateOfBirth = mutableStateOf("")

    val errorMessage = MutableLiveData<String>()

    init {
        MutableLiveData<Any>()
    }

    val submitResult = MutableLiveData<Any>()
    val lookUpResult = MutableLiveData<LookUpResponses>()

    companion object {
        // Helpers to validate/normalize partial values
        @JvmStatic
        fun normalizeOrNull(value: String?): String? {
            // Trims the input; blank text or the literal "null" in any case gives null, so " Bob "
            // becomes "Bob" and " NULL " becomes null.
            if (value == null) return null
            val v = value.trim()
            return if (v.isNotEmpty() && !v.equals("null", ignoreCase = true)) v else null
        }

        @JvmStatic
        fun LinkedHashMap<String, String>.putIfNotBlank(key: String, value: String?) {
            // Blank or "null" values skip the put, so an existing entry under key stays unchanged.
            normalizeOrNull(value)?.let { put(key, it) }
        }

        // Regex for YYYY-MM-DD
        @JvmField
        val datePattern = Regex("\\d{4}-\\d{2}-\\d{2}")
    }

}
