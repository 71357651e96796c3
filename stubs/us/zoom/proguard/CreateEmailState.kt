package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the create-email section: the engine's mode (its number) and whether the session is a channel.
data class CreateEmailState(val mode: Int = 0, val isRoom: Boolean = false)
