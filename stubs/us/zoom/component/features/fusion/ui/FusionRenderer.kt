package us.zoom.component.features.fusion.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.json.JSONObject
import us.zoom.proguard.MessageContent
import us.zoom.proguard.PageNode

/**
 * Stand-in for the Fusion renderer's entry points that the Fusion view calls (the JSON-to-Compose
 * message-card renderer and its node model are not in this tree): a page's JSON is read for its
 * node type (a page with a "body" is a page node, as the tree's LayoutNodeTypeAdapter has it) and
 * laid out as an empty box; JSON that can't be read shows the host's error content.
 */
@Composable
internal fun renderPageJson(
    json: String,
    ctx: MessageContent,
    modifier: Modifier,
    loadingContent: (@Composable () -> Unit)?,
    errorContent: (@Composable () -> Unit)?,
) {
    val page = remember(json) {
        runCatching { JSONObject(json) }.getOrNull()?.let {
            PageNode(if (it.has("body")) "__page_node" else it.optString("type"))
        }
    }
    if (page == null) errorContent?.invoke() else renderPageNode(page, ctx, modifier)
}

@Composable
internal fun renderPageNode(pageNode: PageNode, ctx: MessageContent, modifier: Modifier) {
    Box(modifier)
}
