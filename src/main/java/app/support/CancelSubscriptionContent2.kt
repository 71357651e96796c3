/*
 * Draws the cancel-subscription screen in Compose. It has a back tap target, a red warning badge,
 * a heading and the expiry notice, then either step-by-step cancellation instructions or a confirm
 * button, and then a back-to-safety button. cancelConfirmation keeps no state of its own: the
 * caller passes the end date and mode flags and receives taps through onBack and onConfirm.
 * isSubscribed chooses between the instruction list and the confirm button, and isUnsubscribeMode
 * disables all three tap targets. The warning vector is built on first use and cached in a
 * file-level variable that later calls reuse.
 */
package app.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * Returns the cached vector when one exists. Otherwise it builds a 24×24 path made of a triangle
 * and two small rectangles, stores the result in warningIconBackingField and returns it. The fill
 * is black, but the badge's Icon tints it red.
 */
@Composable
private fun warningIcon(): ImageVector {
    warningIconBackingField?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Warning",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Outer triangle with its base from (1,21) to (23,21) and its apex at (12,2).
                moveTo(1f, 21f); horizontalLineToRelative(22f); lineTo(12f, 2f); lineTo(1f, 21f); close()
                // Lower 2×2 square spanning x 11–13 and y 16–18.
                moveTo(13f, 18f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                // Upper 2×4 bar spanning x 11–13 and y 10–14, sitting above the square.
                moveTo(13f, 14f); horizontalLineToRelative(-2f); verticalLineToRelative(-4f); horizontalLineToRelative(2f); verticalLineToRelative(4f); close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        )
    }.build().also { warningIconBackingField = it }
}
/**
 * Shows five localized cancellation steps, one Text per string, in the order the list gives. Each
 * step is white at 15sp with 23sp line height and 4dp of vertical padding, and the column has 16dp
 * side padding.
 */
@Composable
fun cancelSteps() {
    // The strings are resolved during composition, so a configuration change reloads them.
    val rows = listOf(
        stringResource(R.string.apple_cancel_step_open_settings),
        stringResource(R.string.apple_cancel_step_tap_apple_id),
        stringResource(R.string.apple_cancel_step_tap_subscriptions),
        stringResource(R.string.apple_cancel_step_select_art_of_living),
        stringResource(R.string.apple_cancel_step_cancel_and_confirm)
    )
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEach { row ->
            Text(
                text = row,
                modifier = Modifier.padding(vertical = 4.dp),
                color = colorResource(R.color.white),
                fontSize = 15.sp,
                fontFamily = AppUtils.fontFamily,
                lineHeight = 23.sp
            )
        }
    }
}
/**
 * A non-blank endDate is shown as given. isSubscribed also picks the heading text, and the red
 * unable-to-cancel note appears only when isManageMode is true and isSubscribed is false. onBack
 * is wired to both the top-left icon box and the outlined button.
 */
@Composable
fun cancelConfirmation(
    endDate: String,
    isSubscribed: Boolean,
    isUnsubscribing: Boolean,
    isUnsubscribeMode: Boolean,
    isManageMode: Boolean,
    canConfirmCancellation: Boolean,
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    val formattedDate = stringResource(R.string.subscription_remains_active_until)
    val aboutCancellationText = stringResource(R.string.after_subscription_expiry_message)
    // Fallback shown when endDate is blank, meaning empty or whitespace only.
    var tvEndDate = stringResource(R.string.subscription_expiry_date_unavailable)
    if (endDate.isNotBlank()) {
        tvEndDate = endDate
    }

    // Two lines result: first the plain remains-active sentence, then, after the newline, the
    // date, ". " and the after-expiry message, all in bold.
    val expiryText = buildAnnotatedString {
        append(formattedDate)
        append("\n")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(tvEndDate)
            append(". ")
            append(aboutCancellationText)
        }
    }
    // The outer column fills the screen and scrolls vertically, so the buttons stay reachable on
    // short displays.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.background_color), shape = RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        // 56dp tap target for the back icon; clicks are ignored while isUnsubscribeMode is true.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clickable(enabled = !isUnsubscribeMode, onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back_to_safety),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(51.dp))
            // 66dp circular badge with a translucent red fill (alpha byte 0x1A, about 10%) and a
            // 1dp red ring. The warning icon is centered at 28dp.
            Box(
                modifier = Modifier
                    .size(66.dp)
                    .background(color = Color(0x1AFF0000), shape = CircleShape)
                    .border(width = 1.dp, color = Color.Red, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(28.dp),
                    imageVector = warningIcon(),
                    contentDescription = null,
                    tint = Color.Red
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The heading asks how to cancel for subscribed users and asks to confirm the
            // cancellation otherwise.
            Text(
                text = stringResource(if (isSubscribed) R.string.how_to_cancel_subscription else R.string.confirm_cancellation),
                color = colorResource(R.color.white),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppUtils.fontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                text = expiryText,
                modifier = Modifier.padding(horizontal = 10.dp),
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontFamily = AppUtils.fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(39.dp))
            // Subscribed users get only the instructions, so onConfirm cannot fire from this
            // screen in that case.
            if (isSubscribed) {
                cancelSteps()
            } else {
                // Enabled only when canConfirmCancellation is true and both isUnsubscribing and
                // isUnsubscribeMode are false. For example, true, false, false enables it, while
                // any true among the last two disables it.
                Button(
                    modifier = Modifier.fillMaxWidth().height(49.dp),
                    onClick = onConfirm,
                    enabled = canConfirmCancellation && !isUnsubscribing && !isUnsubscribeMode,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.colorPrimary),
                        contentColor = colorResource(R.color.white)
                    )
                ) {
                    // The label is written inline rather than reusing yesButtonContent, so it uses
                    // the default font family and weight.
                    Text(
                        stringResource(R.string.yes),
                        color = colorResource(R.color.white)
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            // Shown in every mode. It calls the same onBack as the top icon, and its white
            // contentColor is what backToSafetyButtonLabel picks up.
            OutlinedButton(
                modifier = Modifier.fillMaxWidth().height(49.dp),
                onClick = onBack,
                enabled = !isUnsubscribeMode,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color(0xFF393547)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = colorResource(R.color.white)
                ),
                content = backToSafetyButtonLabel
            )
            // Appears below the back button only in manage mode for a user who is not subscribed.
            if (isManageMode && !isSubscribed) {
                Text(
                    stringResource(R.string.unable_to_cancel_subscription),
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color.Red,
                    fontSize = 13.sp,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
/**
 * Cache for warningIcon. It stays null until the badge is first composed and then holds the same
 * vector for as long as the process lives.
 */
private var warningIconBackingField: ImageVector? = null
