package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's conference-apps view model (not in this tree): the apps whose icon changed
 * and those whose learn-more address came, queued by the engine until a sheet applies them. No engine here
 * queues any.
 */
class ConfAppViewModel : ViewModel() {
    val iconUpdatedApps: MutableList<ConfAppInfo> = ArrayList()
    val learnMoreApps: MutableList<ConfAppInfo> = ArrayList()
}
