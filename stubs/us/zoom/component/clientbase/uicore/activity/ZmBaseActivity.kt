package us.zoom.component.clientbase.uicore.activity

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's base activity of the business-line screens (not in this tree):
 * the SDK's base activity, `ZMActivity` (the stack of its activities in this process), under the
 * name these screens extend.
 */
open class ZmBaseActivity : ZMActivity()
