/*
 * Builds the forgot-password screen and connects it to the view model's lookup replies. Extras in
 * the activity's launch bundle supply the user id and the starting e-mail. The screen remembers
 * the e-mail, error flag and error text, and hands the same state objects to
 * ForgotPasswordContent. Lookup replies reach a LookUpResultHandler through an ObserverAdapter,
 * which writes the error text and flag, so the card re-renders with the new message.
 */
package forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel
import com.bratemex.aol.utils.AppUtils
import kotlin.jvm.internal.FunctionAdapter

object ForgotPasswordScreen {

    /** Adapts [LookUpResultHandler] to a LiveData observer. */
    class ObserverAdapter(@JvmField val function: LookUpResultHandler) : Observer<LookUpResponses?>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                // An object matches only if it is both an Observer and a FunctionAdapter; then the
                // two delegates are compared with the delegate's own equals.
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        /**
         * Each new value, including null, is handed straight to the handler, which treats a null
         * reply like a failed lookup and shows the error.
         */
        override fun onChanged(value: LookUpResponses?) {
            function.invoke(value)
        }
    }
}

/**
 * The forgot-password screen: a top bar and a card with the e-mail field ([ForgotPasswordContent]).
 * Lookup replies on the view model set the card's error text and its visibility.
 */
@Composable
fun ForgotPasswordScreen(
    activity: ForgotPasswordActivity,
    sendOtp: Function2<String, String, Unit>,
    viewModel: ForgotPasswordViewModel,
) {
    val bundleExtra = activity.intent?.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
    val userId = bundleExtra?.getString("user_id").toString()
    // Read only on the first pass, so later passes keep the user's edits instead of resetting the
    // field to the extra; a missing extra leaves the field empty.
    val email = remember { mutableStateOf(bundleExtra?.getString("email").orEmpty()) }
    val showError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("Please Enter an Email") }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The adapter is remembered per activity, so every recomposition passes the same observer
    // object to observe. LiveData keeps a single registration for an observer already added with
    // the same owner, and removes it when that owner is destroyed.
    val observer = remember(activity) { ForgotPasswordScreen.ObserverAdapter(LookUpResultHandler(activity, errorText, showError)) }
    viewModel.lookUpResponses.observe(lifecycleOwner, observer)

    Column(
        modifier = Modifier
            .background(colorResource(R.color.background_color), RectangleShape)
            .fillMaxSize()
            .imePadding()
    ) {
        AppUtils.TopBar(activity, stringResource(R.string.forgot_password))
        Card(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            shape = RoundedCornerShape(10),
            backgroundColor = colorResource(R.color.sign_in_signup_bg_color)
        ) {
            ForgotPasswordContent(sendOtp, userId, activity, email, showError, errorText)
        }
    }
}
