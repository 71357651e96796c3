/*
 * Shows an edit-profile form in a Compose fragment and passes the user's changes to a
 * ProfileViewModel. The form starts from the user data stored on the device. Each field keeps its
 * own remembered state and copies it into the matching view-model state holder on every
 * recomposition, so the holders always reflect what is on screen. The save button's click handler
 * is built by ProfileUpdateAction from this fragment and the view model. Results come back through
 * the LoginView callbacks: success stores the returned user as JSON, shows a toast and leaves the
 * screen, and onSelect shows the message it is given.
 */
package com.bratemex.aol.ui.dashboard.profile.edit

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.launcher.BaseComposeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.LoginTokenDeviceDetail
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.ChangePasswordActivity
import app.language.ui.ProfileUpdateAction
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.LoginIdentifierUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginView
import org.json.JSONObject
import timber.log.Timber

/**
 * The fragment is both the Compose host for the form and the LoginView that receives the profile
 * update's outcome.
 */
class EditProfileFragment : BaseComposeFragment<ProfileViewModel>(), LoginView {

    /**
     * Set only by onViewModelReady. ScreenContent reads it straight away, so the base class must
     * deliver the view model before it draws the content, or this lateinit access throws.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Loaded again from storage at the top of each ScreenContent composition, before any field
     * composable reads it. The fields use it only for their first remembered values.
     */
    lateinit var userData: SignInUserResponse
    lateinit var prefManager: PrefManager
    /**
     * Assigned in ScreenContent and passed to AccountSettings.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun onViewModelReady(viewModel: ProfileViewModel) {
        this.viewModel = viewModel
    }

    @Composable
    override fun DrawContent() {
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        val context = LocalContext.current
        // Passes this fragment, which implements LoginView, to the view model. onSignInSuccess and
        // onSelect below are the LoginView callbacks.
        viewModel.setViewRef(this)
        ProfileViewModel()
        firebaseAnalytics = Firebase.analytics
        // This reload reads storage again on each recomposition. The field states inside remember
        // keep their first values, so edits the user has made are not overwritten.
        userData = AppUtils.getUserData(context)
        prefManager = PrefManager(context)
        // The effect runs on first composition and again only when the stored id or contact number
        // changes, not on every recomposition.
        LaunchedEffect(userData.id, userData.contactNo) {
            // Timber's tag applies only to the next log call on this thread, which is the Timber.d
            // below.
            Timber.tag("ProfileFlow")
            val rawPhone = userData.contactNo?.trim().orEmpty()
            // Only the length and the last four digits of the stored phone number are logged.
            val phoneLog =
                if (rawPhone.isBlank() || rawPhone.equals("null", ignoreCase = true)) {
                    "<blank>"
                } else {
                    // takeLast already copes with short strings. A three-character number logs
                    // len=3 with all three characters as last4.
                    val last4 = rawPhone.takeLast(minOf(4, rawPhone.length))
                    "len=${rawPhone.length},last4=$last4"
                }
            Timber.d(
                "edit profile loaded userId=%s storedPhone=%s countryCode=%s loginType=%s",
                userData.id,
                phoneLog,
                userData.countryCode,
                userData.loginType,
            )
            CoroutineScope(Dispatchers.IO).launch { }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .background(colorResource(R.color.background_color))
        ) {
            // The top bar gets this fragment as well as the localized title.
            AppUtils.TopBar(this@EditProfileFragment, stringResource(R.string.editProfile))
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
            ) {
                FullNameField()
                // The phone row appears only when the location info reports country code IN.
                // Elsewhere the number is neither shown nor mirrored.
                if (AppUtils.getLocationInfo(context).countryCode == "IN") {
                    PhoneField()
                }
                EmailField(context)
                AgeRangeField()
                GenderField()
                SahajSamadhiQuestions()
                // The save button comes after all the fields, so by the time it can be tapped each
                // field has written its value into the view model at least once.
                SaveButton()
                AccountSettings(firebaseAnalytics)
            }
        }
    }

    @Composable
    fun AccountSettings(firebaseAnalytics: FirebaseAnalytics) {
        Column {
            // Opens the content-language screen as a separate activity started from the fragment's
            // host.
            Text(
                text = stringResource(R.string.content_language),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 16.dp)
                    .clickable { startActivity(Intent(host, ContentLanguageActivity::class.java)) },
                color = colorResource(R.color.colorPrimary),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
                textDecoration = TextDecoration.Underline,
            )
            // Opens the change-password screen as its own activity.
            Text(
                text = stringResource(R.string.change_password),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 30.dp)
                    .clickable { startActivity(Intent(host, ChangePasswordActivity::class.java)) },
                color = colorResource(R.color.hint_color),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
                textAlign = TextAlign.Center,
            )
            // Uses the navigation action from this destination to account management, so it only
            // works while this fragment is on a nav graph that defines that action.
            Text(
                text = stringResource(R.string.account_management),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .clickable { NavHostFragment.findNavController(this@EditProfileFragment).navigate(R.id.editProfileFragmentToAccountManagement) },
                color = colorResource(R.color.hint_color),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun FullNameField() {
        // The starting name comes from LoginIdentifierUtils.getUnmatchedIdentifier, given the
        // stored full name and the user record, and a null result becomes an empty field.
        var fullName by remember {
            mutableStateOf(
                LoginIdentifierUtils.getUnmatchedIdentifier(
                    userData.fullName,
                    userData,
                ).orEmpty()
            )
        }
        // Runs on every recomposition, so viewModel.fullName always holds the latest typed name
        // when submit() reads it.
        viewModel.fullName.value = fullName
        // Every keystroke updates the remembered state, which recomposes this function and so
        // refreshes viewModel.fullName.
        OutlinedTextField(
            value = fullName,
            onValueChange = { fullName = it },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp)),
            textStyle = TextStyle(color = colorResource(R.color.hint_color), fontSize = 16.sp),
            placeholder = { Text(text = stringResource(R.string.full_name)) },
            singleLine = true,
        )
    }

    @Composable
    fun EmailField(context: Context) {
        // Reads the email from storage on each composition instead of from userData. The address
        // is shown as plain text and cannot be edited here. A null email becomes the text "null",
        // so the placeholder shows only for an empty string.
        val email = AppUtils.getUserData(context).email.toString()
        Text(
            text = email.ifEmpty { stringResource(R.string.enter_email_address) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp))
                .padding(16.dp),
            color = colorResource(R.color.hint_color),
            fontWeight = FontWeight.Normal,
            fontFamily = AppUtils.fontFamily,
        )
    }

    @Composable
    fun GenderField() {
        // The options are the localized gender string array, in resource order.
        val genderList = resources.getStringArray(R.array.gender).toList()
        // toString turns a null stored gender into the text "null". That text counts as a value,
        // so ifEmpty below shows the placeholder only for an empty string.
        var mSelectedText by remember { mutableStateOf(userData.gender.toString()) }
        // The gender choice is written into viewModel.gender on every recomposition.
        viewModel.gender.value = mSelectedText
        DropdownField(
            selectedValue = mSelectedText.ifEmpty { stringResource(R.string.select_gender) },
            options = genderList,
            onValueChangedEvent = { mSelectedText = it },
        )
    }

    @Composable
    fun AgeRangeField() {
        // The options are the localized age-range string array.
        val ageRanges = resources.getStringArray(R.array.age_ranges).toList()
        // Prefers the stored age group and falls back to dob. For example, an ageGroup of "  "
        // with a dob of "25-34" starts as "25-34", and if both are blank or "null" it starts as an
        // empty string.
        var mSelectedText by remember {
            mutableStateOf(
                trimToNull(userData.ageGroup) ?: trimToNull(userData.dob).orEmpty()
            )
        }
        // The age-range choice is mirrored into viewModel.ageRange on every recomposition.
        viewModel.ageRange.value = mSelectedText
        // Blank or "null" selections show the select-age-range prompt. The view model still
        // receives the raw text.
        DropdownField(
            selectedValue = trimToNull(mSelectedText)
                ?: stringResource(R.string.select_age_range),
            options = ageRanges,
            onValueChangedEvent = { mSelectedText = it },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DropdownField(
        selectedValue: String,
        options: List<String>,
        onValueChangedEvent: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Open or closed state is kept for each dropdown instance, so the gender and age menus
        // open independently.
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = modifier,
        ) {
            // The field is read-only and ignores edits, so the value changes only through a menu
            // pick. menuAnchor ties the menu's position to this field.
            OutlinedTextField(
                value = selectedValue,
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth(),
            )
            // Tapping outside closes the menu without reporting a value.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each option closes the menu first and then passes its exact string to the
                // caller, which stores it as the new selection.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            expanded = false
                            onValueChangedEvent(option)
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun PhoneField() {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The country-code lookup and the number both read from this context on each
            // composition.
            val context = context as Context
            // Builds the location JSON from device info. When it comes back null, jsonObject is
            // null and the code text becomes "null".
            val locationJson = DeviceInfo(context).buildLocationJson()
            val jsonObject = if (locationJson != null) JSONObject(locationJson) else null
            // org.json's getString throws when the object has no phoneCode key.
            val countryCodeForRegisterMobileNumber = jsonObject?.getString("phoneCode").toString()
            Text(
                text = countryCodeForRegisterMobileNumber,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(16.dp),
                color = colorResource(R.color.hint_color),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
            )
            VerticalDivider(color = colorResource(R.color.hint_color))
            // A null stored contact number becomes "null". The enter-number prompt appears only
            // for an empty string, and the number is display-only.
            Text(
                text = AppUtils.getUserData(context).contactNo.toString().ifEmpty { stringResource(R.string.enter_mobile_number) },
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(16.dp),
                color = colorResource(R.color.hint_color),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
            )
        }
    }

    @Composable
    fun VerticalDivider(color: Color, thickness: Dp = 1.dp, dividerHeight: Dp = 50.dp) {
        // With the defaults, the Divider is sized to 1dp wide by 50dp tall, so it draws a vertical
        // line between the code and the number.
        Box(modifier = Modifier.height(dividerHeight)) {
            Divider(
                modifier = Modifier
                    .size(width = thickness, height = dividerHeight)
                    .rotate(180f),
                color = color,
            )
        }
    }

    @Composable
    fun SahajSamadhiQuestions() {
        Column {
            Text(
                text = stringResource(R.string.haveyoulearnt),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 16.dp),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
            )
            // The stored answer is used as is. Any value other than exactly "yes" or "no",
            // including null or a different case, leaves both radio buttons unselected.
            var sudarshanKriyaAnswer by remember { mutableStateOf(userData.sudarshanKriya) }
            // The Sudarshan Kriya answer is mirrored into viewModel.sudarshanKriya. A null answer
            // becomes the text "null".
            viewModel.sudarshanKriya.value = sudarshanKriyaAnswer.toString()
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The comparison is case-sensitive. Choosing an option stores lowercase "yes" or
                // "no", which the next recomposition copies into the view model.
                OptionButton(
                    selected = sudarshanKriyaAnswer == "yes",
                    onClick = { sudarshanKriyaAnswer = "yes" },
                    text = stringResource(R.string.yes),
                    selectedColor = colorResource(R.color.colorPrimary),
                    unselectedColor = colorResource(R.color.colorPrimary),
                )
                OptionButton(
                    selected = sudarshanKriyaAnswer == "no",
                    onClick = { sudarshanKriyaAnswer = "no" },
                    text = stringResource(R.string.no),
                    selectedColor = colorResource(R.color.colorPrimary),
                    unselectedColor = colorResource(R.color.colorPrimary),
                    modifier = Modifier.padding(start = 30.dp)
                )
            }

            Text(
                text = stringResource(R.string.Have_you_learnt_Sahaj),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 16.dp),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
            )
            // This follows the same rules as the Sudarshan Kriya question. It starts from the
            // stored sahajSamadhi value, and unrecognized values select neither option.
            var sahajSamadhiAnswer by remember { mutableStateOf(userData.sahajSamadhi) }
            // A null answer is mirrored as the text "null" until the user picks one.
            viewModel.sahajSamadhi.value = sahajSamadhiAnswer.toString()
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OptionButton(
                    selected = sahajSamadhiAnswer == "yes",
                    onClick = { sahajSamadhiAnswer = "yes" },
                    text = stringResource(R.string.yes),
                    selectedColor = colorResource(R.color.colorPrimary),
                    unselectedColor = colorResource(R.color.colorPrimary),
                )
                OptionButton(
                    selected = sahajSamadhiAnswer == "no",
                    onClick = { sahajSamadhiAnswer = "no" },
                    text = stringResource(R.string.no),
                    selectedColor = colorResource(R.color.colorPrimary),
                    unselectedColor = colorResource(R.color.colorPrimary),
                    modifier = Modifier.padding(start = 30.dp)
                )
            }
        }
    }

    @Composable
    @JvmName("OptionButton")
    fun OptionButton(
        selected: Boolean,
        onClick: () -> Unit,
        text: String,
        selectedColor: Color,
        unselectedColor: Color,
        modifier: Modifier = Modifier,
    ) {
        // Only the RadioButton handles clicks. Tapping the label text does not change the
        // selection.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                ),
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(R.color.white),
            )
        }
    }

    @Composable
    fun SaveButton() {
        // The click handler is created by ProfileUpdateAction from this fragment and the view
        // model. It receives the values the fields have mirrored into the view model.
        Button(
            onClick = ProfileUpdateAction(this, viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(40.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary)),
        ) {
            Text(text = stringResource(R.string.save))
        }
    }

    /**
     * This screen takes no action on a login failure.
     */
    override fun showLoginFailure() {}

    /**
     * Clears the loading state first. It then saves the returned user as JSON under "user_data",
     * the key that later user-data reads use, so the edited profile is in storage before the
     * screen closes.
     */
    override fun onSignInSuccess(signInUserResponse: SignInUserResponse) {
        setLoading(false)
        PrefManager(requireContext()).setPrefData("user_data", Gson().toJson(signInUserResponse).toString())
        ToastUtils.showCustomToast(
            requireActivity(),
            requireContext().resources.getString(R.string.data_saved),
            Toast.LENGTH_SHORT
        )
        // Uses the parent fragment's nav controller to pop the back stack, which returns to the
        // previous screen.
        NavHostFragment.findNavController(requireParentFragment()).popBackStack()
    }

    /**
     * Ends loading whether or not a message can be shown. The toast appears only while the
     * fragment is still added, and a null message is shown as "null".
     */
    override fun onSelect(code: Int, s: String?) {
        setLoading(false)
        if (isAdded) {
            Toast.makeText(requireContext(), s.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Device lists are ignored on this screen.
     */
    override fun showDevices(devices: List<LoginTokenDeviceDetail>) {}

    companion object {
        @JvmStatic
        fun trimToNull(value: String?): String? {
            val trimmed = value?.trim().orEmpty()
            return trimmed.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
        }
    }
}
