package us.zoom.proguard

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em

/**
 * Stand-in for the meeting SDK's compose text with inline content (not in this tree): the text followed by one
 * text-sized placeholder per inline content, handed with the contents that fill them to [content], which lays
 * the text out.
 */
@Composable
fun ZmInlineContentText(
    text: String,
    inlineContents: List<@Composable (String) -> Unit>,
    content: @Composable (AnnotatedString, Map<String, InlineTextContent>) -> Unit,
) {
    val ids = inlineContents.indices.map { "inline$it" }
    val annotated = buildAnnotatedString {
        append(text)
        ids.forEach { append(' '); appendInlineContent(it) }
    }
    val contents = ids.mapIndexed { i, id ->
        id to InlineTextContent(Placeholder(1.em, 1.em, PlaceholderVerticalAlign.TextCenter)) { inlineContents[i](it) }
    }.toMap()
    content(annotated, contents)
}
