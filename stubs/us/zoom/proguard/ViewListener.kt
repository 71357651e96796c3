package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the clear-history section: whether the row is enabled.
data class ViewListener(val enabled: Boolean = false)
