/*
 * Describes page input as either nothing, an already parsed node or raw JSON.
 */
package us.zoom.component.features.fusion.ui

import us.zoom.proguard.PageNode

internal sealed class PageState {
    data object Empty : PageState()
    data class Node(val pageNode: PageNode) : PageState()
    data class Json(val json: String) : PageState()
}
