package us.zoom.proguard

/**
 * Stand-in for the SDK's deep-link event (not in this tree): posted on the event bus when a page opens
 * from an external deep link, naming where it came from. No subscriber is in this tree.
 */
class DeepLinkEvent(val origin: String) {
    object Source {
        @JvmStatic fun aiPaper(): String = "aiPaper"

        @JvmStatic fun aiSheets(): String = "aiSheets"

        @JvmStatic fun aiSlides(): String = "aiSlides"
    }

    object Type {
        @JvmStatic fun external(): String = "external"
    }
}
