package us.zoom.zimmsg

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the team chat's screen (not in this tree): only its class is named, by the tasks tip, which puts
 * itself on the team chat's tip layer when it is shown over this screen. Nothing in this build opens it.
 */
class MMChatActivity : ZMActivity()
