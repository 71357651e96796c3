/*
 * The function type returns Unit, so neither branch yields a value. Kind 0 logs the verify
 * response and shows an inline error for any code other than 1. Otherwise it forwards a single
 * user_id value in a nested bundle. Any other kind walks a list of books and gives ownerless ones
 * the current user's id, starting a sync for each changed book.
 */
package app.login.callbacks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.R
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.ui.login.ResetPasswordActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

/**
 * Shared function object whose body is selected by [kind]: 0 hands a verified forgot-password
 * OTP over to [ResetPasswordActivity], any other value assigns the current user to books of
 * [DownloadFragment].
 */
class VerifyOtpDispatchFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val response = input as VerifyOtpResponse?
                activity.dismissProgress()
                val bundle = Bundle()
                val code = response?.code
                val msg = response?.msg
                val error = response?.error
                // Only the presence of each token is logged, never the token itself.
                val hasResponseToken = !response?.otpVerificationToken.isNullOrBlank()
                val hasFallbackToken = !activity.userId.isNullOrBlank()
                Log.d(
                    "ResetPasswordFlow",
                    "forgot OTP verified handoff code=$code msg=$msg error=$error hasResponseToken=$hasResponseToken hasFallbackToken=$hasFallbackToken"
                )
                // A null response gives a null code, so it also ends here, with the
                // something_went_wrong text when msg is null.
                if (code != 1) {
                    activity.showInlineError(msg ?: activity.getString(R.string.something_went_wrong))
                    return
                }
                // The response token is preferred; ?: falls back to activity.userId when it
                // is null or blank.
                bundle.putString(
                    "user_id",
                    response?.otpVerificationToken?.takeIf { it.isNotBlank() } ?: activity.userId
                )
                // Only user_id is in the bundle; for example, a blank response token with userId
                // "abc" sends "abc".
                val intent = Intent(activity, ResetPasswordActivity::class.java).apply {
                    putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
                }
                activity.startActivity(intent)
            }
            else -> {
                val fragment = target as DownloadFragment
                @Suppress("UNCHECKED_CAST")
                val books = input as List<Book>?
                if (!books.isNullOrEmpty()) {
                    for (i in books.indices) {
                        // Only books without an owner id (null or 0) get the current user's id.
                        val current = books[i].userId
                        // A book with userId 7 is skipped; one with null or 0 is updated below.
                        if (current != null && current != 0) continue
                        val book = books[i]
                        // requireContext throws if the fragment is detached, and the user is read
                        // again for each updated book.
                        val context = fragment.requireContext()
                        book.userId = AppUtils.getUser(context).id
                        val model = fragment.bookshelfViewModel
                        val userId = books[i].userId
                        // Each updated book launches its own coroutine in the view model's scope,
                        // which is cancelled when that view model is cleared.
                        model.viewModelScope.launch {
                            model.syncBooks(userId)
                        }
                    }
                }
            }
        }
    }
}
