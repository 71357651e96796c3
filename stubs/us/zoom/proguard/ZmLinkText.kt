package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Stand-in for the meeting SDK's compose link text (not in this tree): a text in the link colour that, tapped,
 * hands the text to [onLinkClick].
 */
@Composable
fun ZmLinkText(text: String, onLinkClick: (String) -> Unit, modifier: Modifier = Modifier) {
    ZmText(
        style = TextStyles.Body,
        text = text,
        modifier = modifier.clickable(role = Role.Button) { onLinkClick(text) },
        color = ZmTheme.colors.textLink,
    )
}
