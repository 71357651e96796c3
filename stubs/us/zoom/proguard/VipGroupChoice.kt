package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// a VIP contact group the contact can be added to or removed from, and its owner's name.
data class VipGroupChoice(val requestGroupId: String, val ownerDisplayName: String)
