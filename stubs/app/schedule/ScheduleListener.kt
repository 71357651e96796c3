package app.schedule

/**
 * Stand-in for the live-chat SDK's listener of the conversation list (the SDK's core is not in this
 * tree): the screen that shows the list; a row's tap hands it on as a [ChatHandler].
 */
interface ScheduleListener
