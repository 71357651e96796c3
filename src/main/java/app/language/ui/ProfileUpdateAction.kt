/*
 * Submits the edit-profile form. It turns loading on, picks a token, a dial code and the SMS
 * update URL, and builds an UpdateProfileRequest from view-model fields and the stored user data.
 * If the request has no other details, it shows a message, turns loading off and stops; otherwise
 * it starts UpdateProfileFlow on the fragment's view model scope.
 */
package app.language.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.data.repository.ApiUrlBuilder.appendPaths
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.edit_profile.UpdateProfileRequest
import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import com.bratemex.aol.utils.AppUtils
import kotlin.Unit
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import login.LoginView
import app.profile2.UpdateProfileFlow

class ProfileUpdateAction(
        private val profileFragment: EditProfileFragment,
        private val viewModel: ProfileViewModel
    ) : () -> Unit {
        override fun invoke() {
    val pFragment = profileFragment
                    pFragment.setLoading(true)
                    // Uses the sms_access_token preference unless it is missing or blank, and
                    // otherwise falls back to token; for example, a stored "  " is skipped.
                    val prefSmsToken = pFragment.prefManager
                        .getPrefData("sms_access_token")
                        ?.takeIf { !it.isBlank() }
                        ?: pFragment.prefManager.getPrefData("token")

                    val userEntity = pFragment.userData
                    // If the user has no country code, the phone code from the country data in
                    // AppUtils is used instead.
                    val ctcode = userEntity.countryCode
                        ?: AppUtils.getCountryData(pFragment.context as Context).phoneCode
                    val prof = pFragment.viewModel
                    val masterData = AppUtils.getMasterData(pFragment.context as Context)
                    val smsUrl = masterData.result?.profileUpdateSms.toString()
                    // The URL starts from the profileUpdateSms value in the master data, gets
                    // segments from appendPaths and then the Android platform path.
                    val smsUrlBuilder = Uri.parse(smsUrl).buildUpon()
                    appendPaths(ApiPathKeys.DEVICE, smsUrlBuilder, "mobile", "platform")
                    val smsUpdateUrl = smsUrlBuilder.appendPlatformPath(Platform.ANDROID)

                    // Build request locally from profile fields.
                    val ud = pFragment.userData
                    // Each value is trimmed. By source, emailData is ageRange, lnData is gender,
                    // phoneData is sudarshanKriya and dobData is sahajSamadhi, and each one is put
                    // under its source's key below.
                    val fnData = viewModel.fullName.value.trim().toString()
                    val emailData = viewModel.ageRange.value.trim().toString()
                    val lnData = viewModel.gender.value.trim().toString()
                    val phoneData = viewModel.sudarshanKriya.value.trim().toString()
                    val dobData = viewModel.sahajSamadhi.value.trim().toString()

                    // A LinkedHashMap keeps the keys in the order they are put.
                    val details = LinkedHashMap<String, String>()
                    ProfileViewModel.putIfNotBlank(details, "full_name", fnData)
                    ProfileViewModel.putIfNotBlank(details, "firstName", ud.firstName)
                    ProfileViewModel.putIfNotBlank(details, "lastName", ud.lastName)
                    ProfileViewModel.putIfNotBlank(details, "gender", lnData)
                    ProfileViewModel.putIfNotBlank(details, "ageRange", emailData)
                    ProfileViewModel.putIfNotBlank(details, "sudarshan_kriya", phoneData)
                    ProfileViewModel.putIfNotBlank(details, "sahaj_samadhi", dobData)
                    val rawDob = ud.dob
                    val normalizedDob = ProfileViewModel.normalizeOrNull(rawDob)
                    // The stored dob is sent only when its normalized form matches datePattern;
                    // otherwise validISO is null.
                    val validISO = normalizedDob?.takeIf {
                        ProfileViewModel.datePattern.matches(it)
                    }
                    ProfileViewModel.putIfNotBlank(details, "dob", validISO)
                    ProfileViewModel.putIfNotBlank(details, "country", ud.country)
                    ProfileViewModel.putIfNotBlank(details, "state", ud.state)
                    ProfileViewModel.putIfNotBlank(details, "city", ud.city)
                    ProfileViewModel.putIfNotBlank(details, "image", ud.image)

                    val rawPhone = ud.contactNo
                    val normalizedPhone = ProfileViewModel.normalizeOrNull(rawPhone)

                    val rawCountry = ProfileViewModel.normalizeOrNull(ctcode)
                    val normalizedCountry =
                        rawCountry?.let { it.removePrefix("+").trim().toString() }

                    // Only "IN" or a purely numeric dial code is sent.
                    val dialCode = when {
                        // For example, a value of "91" passes unchanged, "in" becomes "91", and
                        // "US" or "1-2" give null because they contain non-digits.
                        normalizedCountry.isNullOrEmpty() -> null
                        normalizedCountry.equals("IN", ignoreCase = true) -> "91"
                        normalizedCountry.all { it.isDigit() } -> normalizedCountry
                        else -> null
                    }
                    val request = UpdateProfileRequest(
                        normalizedPhone,
                        dialCode,
                        details
                    )

                    // Loading is switched off again before returning, because it was turned on at
                    // the start and no flow will run to end it.
                    if (request.otherdetails.isEmpty()) {
                        val view = prof.getViewRef() as LoginView?
                        view?.onSelect(0, "Please update at least one profile field.")
                        pFragment.setLoading(false)
                        return
                    }


                    // Running in viewModelScope ties the flow to the view model's lifetime; a
                    // missing token is passed as an empty string.
                    prof.viewModelScope.launch {
                        UpdateProfileFlow(prof, ud, fnData, lnData, emailData, phoneData, dobData, prefSmsToken.orEmpty(), smsUpdateUrl, request).run()
                    }
        }
    }
