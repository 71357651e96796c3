package us.zoom.proguard

/** The event bus message that a call history record's share draft was saved or deleted (not in this tree). */
class CallDraftUpdatedEvent(val recordId: String?)
