/*
 * Joins the four OTP fields into one code. When that code is non-empty, it gathers the view model,
 * the master-data verify value, the stored token and the user id. It then runs a
 * LookupVerifyRequest in a coroutine on the main dispatcher.
 */
package app.account

import android.app.AlertDialog
import android.view.View
import app.databinding.EmailOtpBinding
import app.account.otp.LookupVerifyRequest
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpSubmitListener(
    val binding: EmailOtpBinding,
    val owner: AccountManagementFragment.OtpRequestOwner,
    dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val otp1 = binding.editText1.text?.trim()
        val otp2 = binding.editText2.text?.trim()
        val otp3 = binding.editText3.text?.trim()
        val otp4 = binding.editText4.text?.trim()

        // Null texts are dropped and the rest concatenated, e.g. "1", "2", null, "4" gives "124",
        // so a partly filled code still passes the isNotEmpty check.
        val otpCode = listOfNotNull(otp1, otp2, otp3, otp4).joinToString(separator = "")

        if (otpCode.isNotEmpty()) {
            val inputToken = owner.fragment.viewModel
            val masterData = AppUtils.getMasterData(owner.fragment.requireContext())
            // The string template turns a null userVerifyOtp, or a null result, into the text
            // "null".
            val inputType = "${masterData.result?.userVerifyOtp}"
            val prefData = PrefManager(owner.fragment.requireContext()).getPrefData("token")
            val userData = AppUtils.getUserData(owner.fragment.requireContext())
            val inputOtp = otpCode
            val userId = "${userData.id}"

            CoroutineScope(Dispatchers.Main).launch {
                LookupVerifyRequest(inputToken, owner.token.orEmpty(), inputType, prefData.orEmpty(), userId, inputOtp).execute()
            }
        }
    }
}
