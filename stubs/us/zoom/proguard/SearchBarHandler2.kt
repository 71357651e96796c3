package us.zoom.proguard

/** Stand-in for the team chat's search bar state type (not in this tree): the navigation state a chat view model may hand out. */
class SearchBarHandler2
