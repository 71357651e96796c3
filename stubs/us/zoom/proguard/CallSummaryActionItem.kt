package us.zoom.proguard

/**
 * Stand-in for one next step of a call summary (the phone engine's summary item; not in this tree): its id,
 * its text and, when the step links to a task, its URL. The next-step views show and edit it.
 */
class CallSummaryActionItem(
    var id: String = "",
    var content: String? = null,
    var url: String? = null
)
