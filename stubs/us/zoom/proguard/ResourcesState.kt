package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the resources section: which of its rows show.
data class ResourcesState(
    val searchVisible: Boolean = false,
    val filesVisible: Boolean = false,
    val docsVisible: Boolean = false,
    val imagesVisible: Boolean = false,
    val whiteboardsVisible: Boolean = false,
    val pinHistoryVisible: Boolean = false,
    val bookmarkedVisible: Boolean = false,
)
