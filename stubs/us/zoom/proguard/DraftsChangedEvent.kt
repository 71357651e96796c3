package us.zoom.proguard

/** Stand-in for the team chat's drafts-changed bus event (not in this tree): posted once the drafts list changed. */
class DraftsChangedEvent
