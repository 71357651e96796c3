package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// an app added to the session: its jid, name and avatar.
data class IntegrationApp(val jid: String, val displayName: String, val avatarUrl: String)
