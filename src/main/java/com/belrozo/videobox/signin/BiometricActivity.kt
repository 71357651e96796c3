/*
 * Gates the app behind a biometric check: each time the activity resumes it either starts the
 * system biometric prompt or shows a Compose setup or retry screen, depending on whether the
 * device can authenticate and on the SHOW_PROMPT extra read in onCreate. Authentication callbacks
 * drive the flow: success finishes, a failure relaunches the activity in retry mode while
 * BiometricHelper allows retries and logs out otherwise, and one error code relaunches it straight
 * into the prompt. Logging out registers this activity as a PTUI listener, so a later PTApp event
 * can clear the other activities and, half a second on, show WelcomeActivity.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.WelcomeActivity
import com.belrozo.videobox.ptapp.LogoutHandler
import com.belrozo.videobox.ptapp.PTUI
import us.zoom.proguard.ActivityLauncher2 as ActivityLauncher
import us.zoom.proguard.BiometricAuthListener
import us.zoom.proguard.BiometricHelper
import us.zoom.proguard.PTAppEventListener as PTUIListener
import us.zoom.proguard.RootActivityProvider
import us.zoom.proguard.ZmTheme
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Implements both listener interfaces itself, so the same instance is handed to
 * BiometricHelper.authenticate and to PTUI.addPTUIListener.
 */
class BiometricActivity : ZMActivity(), BiometricAuthListener, PTUIListener {

    /**
     * Defaults to true, so a launch with no extras goes straight to the prompt; when extras exist
     * but lack SHOW_PROMPT, getBoolean yields false and the retry screen is shown.
     */
    private var isShowingPrompt = true
    
    companion object {
        /**
         * Key of the boolean extra each relaunch sets to choose between the prompt (true) and the
         * retry screen (false).
         */
        private const val SHOW_PROMPT = "SHOW_PROMPT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        intent.extras?.let { extras ->
            isShowingPrompt = extras.getBoolean(SHOW_PROMPT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Content is rebuilt on every resume rather than once in onCreate, so coming back from the
        // security settings checks canAuthenticate again and can move from the setup screen to the
        // prompt.
        setContent {
            if (BiometricHelper.canAuthenticate(this)) {
                if (isShowingPrompt) {
                    BiometricPromptScreen()
                } else {
                    // Reached after onAuthenticationFailed relaunched this activity with
                    // SHOW_PROMPT false; Retry starts a fresh copy with the flag true and finishes
                    // this one.
                    BiometricSetupScreen(
                        isRetry = true,
                        onOkClicked = {},
                        onRetryClicked = {
                            // Restart this screen and show the biometric prompt again
                            val intent = Intent(this, BiometricActivity::class.java)
                            intent.putExtra(SHOW_PROMPT, true)
                            ActivityLauncher.startActivity(this, intent)
                            finish()
                        },
                        onCancelClicked = { logout() }
                    )
                }
            } else {
                // The device cannot authenticate, so isRetry is false and the button runs
                // onOkClicked, which opens the system security settings.
                BiometricSetupScreen(
                    isRetry = false,
                    onOkClicked = {
                        ActivityLauncher.startActivity(this, Intent("android.settings.SECURITY_SETTINGS"))
                    },
                    onRetryClicked = {},
                    onCancelClicked = { logout() }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending prompt while in the background; the next onResume recomposes and
        // starts authentication again.
        BiometricHelper.cancelAuthentication()
    }

    override fun onBackPressed() {
        // Other activities are finished first, then the default back handling closes this one.
        finishActivity()
        super.onBackPressed()
    }

    /**
     * Walks the in-process activity stack from the top index (count minus 1) down to 0, finishing
     * each entry except null ones, ones whose class is the root activity class, and this activity.
     * With [root, X, this], only X is finished. A count of zero or less returns at once.
     */
    private fun finishActivity() {
        var stackCount = ZMActivity.getInProcessActivityCountInStack()
        if (stackCount <= 0) return
        
        var index = stackCount - 1
        while (index > -1) {
            val activity = ZMActivity.getInProcessActivityInStackAt(index)
            if (activity == null || 
                (activity.javaClass == RootActivityProvider.getRootActivityClass() || activity === this)) {
                // continue loop
            } else {
                activity.finish()
            }
            index--
        }
    }

    override fun onAuthenticationFailed() {
        val biometricPrompt = BiometricHelper
        // The relaunch is started before this activity finishes, so its replacement is created
        // with SHOW_PROMPT false and shows the retry screen.
        if (biometricPrompt.canRetry()) {
            val intent = Intent(this, BiometricActivity::class.java)
            intent.putExtra(SHOW_PROMPT, false)
            ActivityLauncher.startActivity(this, intent)
            biometricPrompt.cancelAuthentication()
            finish()
        } else {
            // No retries left, so the user is logged out.
            logout()
        }
    }

    override fun onBiometricAuthenticateError(error: Int, errMsg: String) {
        // Only this code is acted on; the relaunch carries no extras, so isShowingPrompt stays
        // true and the prompt appears again. Any other error leaves the screen unchanged.
        if (error == 10) {
            val intent = Intent(this, BiometricActivity::class.java)
            ActivityLauncher.startActivity(this, intent)
            finish()
        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        // Finishing reveals whichever activity sits beneath this one in the stack.
        finish()
    }

    override fun onDataNetworkStatusChanged(connected: Boolean) {
        // Do nothing
    }

    override fun onPTAppEvent(event: Int, result: Long) {
        // Only event 1 is handled, and it reaches this method only after logout() has added the
        // listener. Unregistering first keeps a repeat of the event from running this work twice.
        if (event == 1) {
            PTUI.getInstance().removePTUIListener(this)
            finishActivity()
            val mainHandler = Handler(Looper.getMainLooper())
            val self = this
            // After 500 ms, WelcomeActivity is shown using the application context rather than
            // this activity, and this activity then finishes.
            mainHandler.postDelayed({
                WelcomeActivity.show(
                    VideoBoxApplication.getGlobalContext(),
                    false,
                    false
                )
                self.finish()
            }, 500L)
        }
    }

    override fun onPTAppCustomEvent(event: Int, result: Long) {
        // Do nothing
    }

    /**
     * Cancels any open prompt, resets BiometricHelper's failed count to 0 and adds the PTUI
     * listener before starting the logout, so onPTAppEvent is in place for the events the logout
     * raises.
     */
    private fun logout() {
        BiometricHelper.cancelAuthentication()
        BiometricHelper.setFailedCount(0)
        PTUI.getInstance().addPTUIListener(this)
        // The logout is started from the current front activity, which need not be this one.
        val activity = ZMActivity.getFrontActivity()
        LogoutHandler.getInstance().startLogout(
            activity, 
            {},
            0
        )
    }

    /**
     * Draws nothing of its own: during composition it starts BiometricHelper.authenticate with
     * this activity as both host and listener, the required-biometric string as the description
     * and no negative button text.
     */
    @Composable
    fun BiometricPromptScreen() {
        ZmTheme { }
        val title = getString(R.string.zm_biometric_require_697820)
        BiometricHelper.authenticate(
            description = title,
            activity = this,
            listener = this,
            negativeButtonText = null
        )
    }

    @Composable
    fun BiometricSetupScreen(
        isRetry: Boolean,
        onOkClicked: () -> Unit,
        onRetryClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        // The layout has three rows: a centred header, then an action button, then a cancel button
        // that sits bigMargin above the bottom of the parent.
        ZmTheme {
            val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
            val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
            Surface(color = MaterialTheme.colorScheme.background) {
                val logoHeight = dimensionResource(R.dimen.zm_wlc_join_btn_width)
                val itemHeight = dimensionResource(R.dimen.zm_item_height_normal)
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.zm_margin_medium))
                ) {
                    // One reference per row, used below to link the rows to each other.
                    val (header, okButton, cancelButton) = createRefs()

                    Column(
                        modifier = Modifier.constrainAs(header) {
                            top.linkTo(parent.top)
                            // Linking the header's bottom to the action button's top places the
                            // header in the space above the buttons, where it is centred
                            // vertically.
                            bottom.linkTo(okButton.top)
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The retry variant shows the logo image; the setup variant shows the text
                        // asking for biometrics.
                        if (isRetry) {
                            Image(
                                painter = painterResource(R.drawable.zm_launcher_splash),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(logoHeight)
                                    .padding(horizontal = 0.dp, vertical = 0.dp)
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.zm_biometric_require_697820),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    // The callback is chosen by isRetry, so each variant wires only one of
                    // onRetryClicked and onOkClicked; the other is never called.
                    TextButton(
                        onClick = if (isRetry) onRetryClicked else onOkClicked,
                        modifier = Modifier.constrainAs(okButton) {
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            // Anchoring this button to the top of the cancel button builds the
                            // button stack upward from the bottom.
                            bottom.linkTo(cancelButton.top, normalMargin)
                            width = Dimension.fillToConstraints
                            height = Dimension.value(itemHeight)
                        },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        )
                    ) {
                        // The label follows the same isRetry choice as onClick, so the text always
                        // matches the action.
                        val buttonText = if (isRetry) {
                            stringResource(R.string.zm_biometric_retry_697820)
                        } else {
                            stringResource(R.string.zm_biometric_ok_697820)
                        }
                        
                        Text(
                            text = buttonText,
                            color = colorResource(R.color.zm_v1_white),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    TextButton(
                        onClick = onCancelClicked,
                        modifier = Modifier.constrainAs(cancelButton) {
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            // Of the three rows, only this one is tied to the parent's bottom, so
                            // it fixes the vertical position of the whole stack.
                            bottom.linkTo(parent.bottom, bigMargin)
                            width = Dimension.fillToConstraints
                            height = Dimension.value(itemHeight)
                        },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = colorResource(R.color.zm_v2_svg_setting_option)
                        )
                    ) {
                        // Uses the platform's own cancel string, not an app resource.
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }

    @Composable
    fun SetupScreen() {
        // Setup variant with every callback a no-op, so its buttons do nothing.
        BiometricSetupScreen(
            isRetry = false, 
            onOkClicked = {}, 
            onRetryClicked = {}, 
            onCancelClicked = {}
        )
    }

    @Composable
    fun SetupScreenDark() {
        // Same arguments as SetupScreen; nothing here sets a dark theme.
        BiometricSetupScreen(
            isRetry = false, 
            onOkClicked = {}, 
            onRetryClicked = {}, 
            onCancelClicked = {}
        )
    }

    @Composable
    fun RetryScreen() {
        // Retry variant with every callback a no-op.
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Composable
    fun RetryScreenDark() {
        // Same arguments as RetryScreen.
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }
}
