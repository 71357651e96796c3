package us.zoom.proguard

/** Stand-in for the chat list's item type (not in this tree): a row that a chat view model lists. */
class ChatItem
