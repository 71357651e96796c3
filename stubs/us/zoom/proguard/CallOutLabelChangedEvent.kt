package us.zoom.proguard

/**
 * Stand-in for the phone's call-out label change event (not in this tree): the label and label type the label picker
 * posts on the event bus when it closes, for the call-out settings screen.
 */
class CallOutLabelChangedEvent(val label: String, val labelType: Int)
