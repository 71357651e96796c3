package us.zoom.proguard

import us.zoom.uicommon.activity.ZMActivity

/** The SDK's activity task (not in this tree): work, named for the log, run on the app's front screen ([ActivityTaskQueue]). */
abstract class ActivityRunnable(val name: String?) {
    abstract fun run(activity: ZMActivity?)
}
