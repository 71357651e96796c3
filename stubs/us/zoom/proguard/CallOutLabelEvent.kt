package us.zoom.proguard

/**
 * Stand-in for the phone's call-out label event (not in this tree): the label typed for a call-out number and its
 * label type, posted on the event bus by the label editor to the label picker.
 */
class CallOutLabelEvent(val label: String, val labelType: Int)
