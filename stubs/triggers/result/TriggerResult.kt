package triggers.result

/**
 * Stand-in for the live-chat SDK's answer to a trigger request (the SDK's core is not in this
 * tree); no caller in the tree reads a member.
 */
class TriggerResult
