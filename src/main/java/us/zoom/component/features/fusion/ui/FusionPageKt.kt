/*
 * Public Compose entry points that render Fusion pages come in two groups. The message variants
 * pack session, message, slots, style, theme mode and markdown mode into one MessageContent. They
 * pass it to the node renderer, or, for raw JSON with a header and footer, to the async page
 * renderer. The plain variants build no message context and only apply a theme mode. They parse
 * JSON either inline or through remembered async state.
 */
package us.zoom.component.features.fusion.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.component.features.fusion.renderer.MarkdownMode
import us.zoom.component.features.fusion.theme.FusionThemeMode
import us.zoom.proguard.EmptyMessageSlots
import us.zoom.proguard.MessageContent
import us.zoom.proguard.MessageSlots
import us.zoom.proguard.MessageStyle
import us.zoom.proguard.PageNode

/**
 * Renders an already parsed [PageNode] with message context.
 */
@Composable
fun renderPageNode(
    pageNode: PageNode,
    sessionId: String,
    messageId: String,
    slots: MessageSlots = EmptyMessageSlots(),
    style: MessageStyle? = null,
    mode: FusionThemeMode? = FusionThemeMode.SYSTEM,
    markdownMode: MarkdownMode? = MarkdownMode.SERVER_PROCESSED,
    modifier: Modifier = Modifier,
) {
    // isStreaming is not passed here, so this context takes MessageContent's own default, unlike
    // renderMessageWithSlots.
    val ctx = MessageContent(
        sessionId = sessionId,
        messageId = messageId,
        slots = slots,
        mode = mode,
        markdownMode = markdownMode,
        style = style,
    )
    renderPageNodeContent(
        page = pageNode,
        ctx = ctx,
        modifier = modifier,
    )
}


/**
 * Renders Fusion JSON with message context, streaming state and an optional
 * header and footer.
 */
@Composable
fun renderMessageWithSlots(
    json: String,
    sessionId: String,
    messageId: String,
    slots: MessageSlots = EmptyMessageSlots(),
    style: MessageStyle? = null,
    mode: FusionThemeMode? = FusionThemeMode.SYSTEM,
    markdownMode: MarkdownMode? = MarkdownMode.SERVER_PROCESSED,
    isStreaming: Boolean = true,
    header: (@Composable (() -> Unit))? = null,
    footer: (@Composable (() -> Unit))? = null,
    modifier: Modifier = Modifier,
) {
    // isStreaming is forwarded, and with its default of true the message is treated as still
    // streaming unless the caller passes false.
    val ctx = MessageContent(
        sessionId = sessionId,
        messageId = messageId,
        slots = slots,
        mode = mode,
        markdownMode = markdownMode,
        style = style,
        isStreaming = isStreaming,
    )
    // Parsing of json, and placing the header and footer, are left entirely to renderAsyncPage.
    renderAsyncPage(
        json = json,
        ctx = ctx,
        modifier = modifier,
        header = header,
        footer = footer,
    )
}


/**
 * Renders a Fusion message from protocol JSON with message context and optional
 * host-owned overrides. Nothing is rendered if the JSON can't be parsed.
 */
@Composable
fun renderMessage(
    json: String,
    sessionId: String,
    messageId: String,
    slots: MessageSlots = EmptyMessageSlots(),
    style: MessageStyle? = null,
    mode: FusionThemeMode? = FusionThemeMode.SYSTEM,
    markdownMode: MarkdownMode? = MarkdownMode.SERVER_PROCESSED,
    modifier: Modifier = Modifier,
) {
    // Parsing runs inline during composition, and a null result means the JSON could not be turned
    // into a PageNode.
    val pageNode = parsePageNode(json)
    // On null nothing is emitted, not even a theme container, so the modifier has no effect in
    // that case.
    if (pageNode != null) {
        renderPageNode(
            pageNode = pageNode,
            sessionId = sessionId,
            messageId = messageId,
            slots = slots,
            style = style,
            mode = mode,
            markdownMode = markdownMode,
            modifier = modifier,
        )
    }
}

/**
 * Renders an already parsed Fusion [PageNode] in the given theme mode.
 */
@Composable
fun renderPage(
    pageNode: PageNode,
    mode: FusionThemeMode? = FusionThemeMode.SYSTEM,
    modifier: Modifier = Modifier,
) {
    // No MessageContent is built on this path, so session, slots, style and markdown settings play
    // no part.
    renderThemedPageNode(
        page = pageNode,
        mode = mode,
        modifier = modifier,
    )
}

/**
 * Parses raw Fusion protocol JSON and renders the result in the given theme mode.
 */
@Composable
fun renderJson(
    json: String,
    mode: FusionThemeMode? = FusionThemeMode.SYSTEM,
    modifier: Modifier = Modifier,
) {
    // While loading, only an empty theme container is shown, so the theme mode and modifier
    // already apply. An error renders nothing, and success goes through renderPage with the same
    // mode.
    when (val state = rememberAsyncParsedPageNode(json)) {
        is AsyncPageState.LoadingState -> renderThemeContainer(
            mode = mode,
            modifier = modifier,
        )
        is AsyncPageState.ErrorState -> Unit
        is AsyncPageState.SuccessState -> renderPage(
            pageNode = state.pageNode,
            mode = mode,
            modifier = modifier,
        )
    }
}
