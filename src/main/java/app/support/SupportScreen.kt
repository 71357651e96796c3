/*
 * Builds the support screen in Compose: a full-size column with a toolbar and tappable text items,
 * each running an action for the hosting support fragment. A cancel item appears only when the
 * active OTT packages include a recurring one. Two remembered boolean flags control two modal
 * dialogs drawn after the column, and each dialog clears its flag through onDismiss.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import com.bratemex.aol.R
import com.bratemex.aol.model.subscriptionplan.activeOttPackages
import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment
import com.bratemex.aol.utils.AppUtils
import support.subscription.SupportSubscriptionState
import androidx.compose.ui.text.font.FontWeight

/**
 * Padding is applied before clickable, so only the text itself responds to taps, not the 20dp
 * start and top insets.
 */
@Composable
fun SupportMenuItem(
    title: String,
    onTextClick: () -> Unit
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp)
            .clickable(onClick = onTextClick),
        color = colorResource(id = R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppUtils.fontFamily
    )

}

/**
 * Back press and outside taps are disabled, so the dialog closes only when its content calls
 * onDismiss.
 */
@Composable
fun SupportDismissDialog(
    onDismiss: () -> Unit,
    context: Context
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        content = {
            ContentRowListener(
                onDismiss = onDismiss,
                context = context
            )
        }
    )
}

@Composable
fun SupportScreen(
    fragment: SupportFragment,
    supportState: SupportSubscriptionState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val activePlanList = supportState.activePlan
    val ottPack = activePlanList.activeOttPackages()
    // Only a recurring package offers the cancel option
    val monthlySubscriptionPlan = ottPack.firstOrNull { it.recurring == 1 }
    val showAlertDialog = remember { mutableStateOf(false) }
    val showDismissDialog = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize(1F)
            .background(
                color = colorResource(id = R.color.background_color),
                shape = RectangleShape
            )
    ) {
        AppUtils.showFragmentToolbar(fragment, stringResource(id = R.string.support))

        // The flag is handed to ToggleFlagJob inside a launched coroutine; the alert dialog below
        // shows only once that job leaves the flag true.
        SupportMenuItem(
            title = stringResource(id = R.string.whatsapp_support),
            onTextClick = remember(scope) {
                { scope.launch { ToggleFlagJob(showAlertDialog)(this) } }
            }
        )

        // Follows the same pattern as the item above, but uses ToggleFlagTask and the flag behind
        // the dismiss dialog.
        SupportMenuItem(
            title = stringResource(R.string.email_support),
            onTextClick = remember(scope) {
                { scope.launch { ToggleFlagTask(showDismissDialog)(this) } }
            }
        )

        // With no active recurring package, including an empty package list, firstOrNull gives
        // null and the cancel item is left out entirely.
        if (monthlySubscriptionPlan != null) {
            // Keyed only on the fragment; this callback takes no coroutine scope, unlike the
            // launchers below.
            val cancelLambda = remember(fragment) {
                NavigateToCancelSubscription(fragment)
            }
            SupportMenuItem(
                title = stringResource(R.string.text_cancel_subscription),
                onTextClick = cancelLambda
            )
        }

        // Each launcher is built from the scope and fragment and remembered on both keys, so a new
        // instance is made only when either changes; it is passed directly as the click callback.
        val refundTaskLauncherA = remember(scope, fragment) {
            RefundPolicyLauncher(
                scope,
                fragment
            )
        }
        SupportMenuItem(stringResource(R.string.refund_policy), refundTaskLauncherA)

        val shippingTaskLauncherB = remember(scope, fragment) {
            ShippingPolicyLauncher(
                scope,
                fragment
            )
        }
        SupportMenuItem(stringResource(R.string.shipping), shippingTaskLauncherB)

        val cancellationLaucherC = remember(scope, fragment) {
            CancellationPolicyLauncher(
                scope,
                fragment
            )
        }
        SupportMenuItem(stringResource(R.string.cancellation_return_policy), cancellationLaucherC)

        val feedbackTaskLaucherD = remember(scope, fragment) {
            FeedbackLauncher(
                scope,
                fragment
            )
        }
        SupportMenuItem(
            title = stringResource(R.string.feedback_report_an_issue),
            onTextClick = feedbackTaskLaucherD
        )

        val faqClick = remember(scope, fragment) {
            FaqLauncher(
                scope,
                fragment
            )
        }
        SupportMenuItem(
            title = stringResource(R.string.faqs),
            onTextClick = faqClick
        )

        // Unlike the launchers, this callback is an inline lambda that starts a coroutine and runs
        // AboutUsNavLambda with that coroutine's scope as its argument.
        val aboutUsClick: () -> Unit = remember(scope, fragment) {
            { scope.launch { AboutUsNavLambda(fragment)(this) } }
        }
        SupportMenuItem(
            title = stringResource(R.string.about_us),
            onTextClick = aboutUsClick
        )
    }

    // The dialogs sit outside the column; Dialog opens its own window, so their position here does
    // not affect the list layout.
    if (showAlertDialog.value) {
        SupportAlertDialog(onDismiss = { showAlertDialog.value = false }, context = context)
    }

    if (showDismissDialog.value) {
        SupportDismissDialog(
            onDismiss = { showDismissDialog.value = false },
            context = context
        )
    }
}

/**
 * This is the same locked-down dialog as SupportDismissDialog, but its content is JsonHolder; only
 * onDismiss from that content closes it.
 */
@Composable
fun SupportAlertDialog(
    onDismiss: () -> Unit,
    context: Context
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        content = {
            JsonHolder(
                onDismiss = onDismiss,
                context = context
            )
        }
    )
}
