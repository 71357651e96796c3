package us.zoom.proguard

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Stand-in for the AAN text with links (not in this tree): the text, with each web address in it underlined in
 * the link colour; a click on an address hands that address to `onLinkClick`.
 */
object AanLinkText {
    private const val URL_TAG = "url"

    @Composable
    fun Content(
        modifier: Modifier,
        text: String,
        style: TextStyle,
        linkColor: Color = Color.Unspecified,
        onLinkClick: (String) -> Unit,
    ) {
        val color = if (linkColor == Color.Unspecified) LocalThemeColors.current.textLink else linkColor
        val annotated = buildAnnotatedString {
            append(text)
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                addStyle(SpanStyle(color = color, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
            }
        }
        @Suppress("DEPRECATION")
        ClickableText(annotated, modifier, style) { offset ->
            annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
        }
    }
}
