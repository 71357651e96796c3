package app.inline

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

// Pair of empty range lists used when a text has no inline content
val emptyInlineContent = emptyList<AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>() to
        emptyList<AnnotatedString.Range<@Composable (String) -> Unit>>()


@Composable
fun renderInlineContent(
    text: AnnotatedString,
    inlineContents: List<AnnotatedString.Range<@Composable (String) -> Unit>>,
) {
    // Each range gets its own Layout, and its content receives the text from start up to, but not
    // including, end.
    inlineContents.forEach { (content, start, end) ->
        Layout({ content(text.subSequence(start, end).text) }, measurePolicy = InlineMeasurePolicy)
    }
}
