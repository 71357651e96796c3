/*
 * Represents a page as one of three states (error, loading, or success holding its PageNode), each
 * printing a short label from toString.
 */
package us.zoom.component.features.fusion.ui

import us.zoom.proguard.PageNode

internal sealed class PageState2 {
    data object ErrorState : PageState2() {
        override fun toString(): String {
            return "Error"
        }
    }

    data object LoadingState : PageState2() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class SuccessState(val pageNode: PageNode) : PageState2() {
        override fun toString(): String {
            return "Success(pageNode=$pageNode)"
        }
    }
}
