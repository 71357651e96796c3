package us.zoom.proguard

/** Stand-in (not in this tree): the event bus message that a call history record's share draft was saved or deleted. */
class CallDraftUpdatedEvent(val recordId: String?)
