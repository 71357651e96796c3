package us.zoom.proguard

/** Stand-in for the team chat's session update notice (not in this tree): a changed chat and the tab it shows in. */
class SessionUpdateItem(val sessionId: String, val tabKey: String?)
