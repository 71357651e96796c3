package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// a member shown in the members row: jid, name and avatar.
data class MemberPreview(val jid: String, val displayName: String, val avatarUrl: String)
