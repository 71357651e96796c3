package us.zoom.proguard

/** Stand-in for a row of the caller ID detail screen (not in this tree): a label and its value. */
class CallerIdDetailItem(val title: String, val value: String?)
