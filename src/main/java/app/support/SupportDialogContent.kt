/*
 * Draws the body of a support prompt that asks whether the user wants to message support over
 * WhatsApp. It is a column on the app background, holding a close icon, the app logo, a heading, a
 * WhatsApp logo, a question, a Yes button and a No link. The close icon and No both call onClose
 * directly. Yes hands control to WhatsAppSupportAction, which calls onClose itself before opening
 * WhatsApp, so the caller only needs to supply a dismiss callback and a Context.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * As a ColumnScope extension it can only be called inside a Column; the align calls below resolve
 * against the inner Column's scope.
 */
@Composable
fun ColumnScope.SupportDialogContent(
    onClose: () -> Unit,
    context: Context
) {
    // Read once and passed to each Text except the button label, which keeps the default font.
    val fontFamily = AppUtils.fontFamily
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // RectangleShape keeps square corners, so the background fills the whole width edge to
        // edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.background_color),
                    shape = RectangleShape
                )
        ) {
            // Aligned to the column's end edge, so the close icon sits at the right in
            // left-to-right layouts.
            Image(
                painter = painterResource(R.drawable.crose),
                contentDescription = "Close button",
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.End)
                    .clickable(onClick = onClose),
                alignment = Alignment.TopEnd
            )
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = "App Logo",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                alignment = Alignment.TopEnd
            )
            Text(
                text = stringResource(R.string.whatsapp),
                modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            // Width is fixed at 46dp, and the clip comes after the padding, so only the image area
            // below the padding gets the 2dp rounded corners.
            Image(
                painter = painterResource(R.drawable.whatsapplogo),
                contentDescription = "WhatsApp",
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .width(46.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(2.dp)),
                alignment = Alignment.TopEnd
            )
            Text(
                text = stringResource(R.string.do_you_want_to_message_for_support),
                modifier = Modifier.padding(20.dp).align(Alignment.CenterHorizontally),
                color = colorResource(R.color.hint_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
            // The onClick value is a function object, so recomposition builds a fresh action
            // holding the current onClose and context. Padding comes after fillMaxWidth, which
            // insets the button 60dp from each side.
            Button(
                onClick = WhatsAppSupportAction(onClose, context),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 60.dp, end = 60.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary))
            ) {
                Text(text = stringResource(R.string.yes))
            }
            // The modifier order is padding then clickable, so only the text itself responds to
            // taps, not the 20dp margin around it.
            Text(
                text = stringResource(R.string.no),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp)
                    .clickable(onClick = onClose),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }
    }
}
