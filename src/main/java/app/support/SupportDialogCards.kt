/*
 * Builds the two support dialogs in Compose on one shared card. JsonHolder wraps
 * SupportDialogContent. ContentRowListener lays out its own column: close icon, logo, heading, the
 * signed-in user's e-mail, a question and a Yes button. Both take the dismiss callback and a
 * Context from the caller. The close icon calls the callback directly, while the Yes button passes
 * it, with the context, to SupportEmailLauncher.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/** The WhatsApp support dialog: its content on the support dialogs' card. */
@Composable
fun JsonHolder(onDismiss: () -> Unit, context: Context) {
    // The content lambda runs with the card's ColumnScope as receiver, so the WhatsApp content
    // lays out as the card's column.
    SupportDialogCard { SupportDialogContent(onDismiss, context) }
}

/**
 * The e-mail support dialog: the user's e-mail and the question; "Yes" opens a mail app to the
 * support address, the close icon only closes.
 */
@Composable
fun ContentRowListener(onDismiss: () -> Unit, context: Context) {
    SupportDialogCard {
        // The column inside already fills the width, so the background colour spans the whole
        // card.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.background_color))) {
                // clickable follows padding, so only the icon inside its 10dp padding takes taps.
                // Alignment.End puts it at the trailing edge.
                Image(
                    painter = painterResource(R.drawable.crose),
                    contentDescription = "Close button",
                    modifier = Modifier.padding(10.dp).align(Alignment.End).clickable(onClick = onDismiss)
                )
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = "App Logo",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Text(
                    text = stringResource(R.string.email),
                    modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppUtils.fontFamily
                )
                // The user is read on each recomposition. A null e-mail turns into the text "null"
                // through toString rather than failing.
                Text(
                    text = AppUtils.getUser(context).email.toString(),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp).align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily
                )
                // TextAlign.Center keeps the question centred when it wraps onto several lines.
                Text(
                    text = stringResource(R.string.do_you_want_to_write_a_email_for_support),
                    modifier = Modifier.padding(20.dp).align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.hint_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Center
                )
                // The button gets no dismiss call of its own: closing on Yes depends on
                // SupportEmailLauncher, which receives onDismiss. The 60dp side padding narrows
                // the full-width button.
                Button(
                    onClick = SupportEmailLauncher(onDismiss, context),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 60.dp, end = 60.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary))
                ) {
                    Text(text = stringResource(R.string.yes))
                }
                // The Spacer has only padding, so it takes 20dp: 10dp on each side of an empty
                // box.
                Spacer(Modifier.padding(10.dp))
            }
        }
    }
}

/** The support dialogs' card: rounded corners, a 20dp inset and a white outline. */
@Composable
private fun SupportDialogCard(content: @Composable ColumnScope.() -> Unit) {
    // An Int in RoundedCornerShape means 5 percent of the shorter side. The clip is set on the
    // bounds outside the 20dp padding, while the border follows the Card's own default shape.
    Card(
        modifier = Modifier.clip(RoundedCornerShape(5)).padding(20.dp),
        border = BorderStroke(2.dp, colorResource(R.color.white)),
        content = content
    )
}
