package us.zoom.proguard

import androidx.lifecycle.ViewModel
import us.zoom.feature.mmchat.uicomm.home.BackEventDispatcher

/**
 * Stand-in for the team chat tabs' control model (not in this tree): each tab's back-press dispatcher; a back press
 * on a tab is consumed when one of its visible listeners takes it.
 */
class TabControlViewModel : ViewModel() {
    private val dispatchers = mutableMapOf<String, BackEventDispatcher>()

    fun backDispatcher(tabKey: String): BackEventDispatcher = dispatchers.getOrPut(tabKey) { BackEventDispatcher() }

    fun consumeBack(tabKey: String): Boolean = dispatchers[tabKey]?.dispatchBackEvent() ?: false
}
