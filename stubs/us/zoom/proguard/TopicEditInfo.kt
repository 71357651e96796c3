package us.zoom.proguard

/**
 * Stand-in for the meeting topic edit dialog's parameter (not in this tree): the topic and the name
 * of the user who edits it, posted as the dialog event's parameter.
 */
class TopicEditInfo(val topic: String, val userDisplayName: String) : ChatParam
