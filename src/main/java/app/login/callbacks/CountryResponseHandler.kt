/*
 * Saves a country lookup response and applies it to the login screen. The response is turned into
 * JSON with Gson, stored under "country_data", and read back to set the activity's countryName and
 * countryCodeOverride. The activity's countryIso, its dialCode and the dial-code text come from
 * AppUtils.getCountryData(activity), not from the response itself. The progress dialog is hidden
 * last.
 */
package app.login.callbacks

import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.data.local.AppLevelChecks
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.country.CurrentCountryResponse
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import org.json.JSONObject

class CountryResponseHandler(val activity: LoginActivity) {

    fun applyCountryData(response: CurrentCountryResponse) {
        val gson = Gson()
        val userdata = gson.toJson(response)
        val prefManager = PrefManager(activity)
        prefManager.setPrefData("country_data", userdata)
        // Both fields are read from the Gson output, and Gson leaves out null fields by default.
        // So getString throws JSONException when the response has no countryName or phoneCode.
        val jsonObject = JSONObject(userdata)
        activity.countryName = jsonObject.getString("countryName")
        activity.countryCodeOverride = jsonObject.getString("phoneCode")
        // Only a name other than "India" changes anything here: it sets the flag and the hint.
        // Nothing in this method sets isForeign back to false.
        if (activity.countryName != "India") {
            AppLevelChecks.isForeign = true
            activity.binding.confirmPasswordEdit.setHint(activity.getString(R.string.enter_email_address))
        }
        val countryData = AppUtils.getCountryData(activity)
        activity.countryIso = countryData.countryCode.toString()
        val countryName = countryData.countryName
        val regionName = countryData.regionName
        val countryCode = countryData.phoneCode.toString()
        // When phoneCode does not start with "+", +91 is shown instead.
        if (countryCode.startsWith("+")) {
            activity.dialCode = countryData.phoneCode.toString()
            if (activity.dialCode == "" || activity.dialCode == "null")
                activity.dialCode = "+91"
            activity.binding.confirmEyeVisible.setText(activity.dialCode)
        } else {
            activity.dialCode = "+91"
            activity.binding.confirmEyeVisible.setText(activity.dialCode)
        }
        activity.countryIso = countryData.countryCode.toString()
        activity.hideProgressDialog()
    }
}
