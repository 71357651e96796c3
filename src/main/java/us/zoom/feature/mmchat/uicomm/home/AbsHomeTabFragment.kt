/*
 * Base list fragment for one home tab: it hands back presses and unread tracking to view models
 * scoped to the activity and keyed by the tab key.
 */
package us.zoom.feature.mmchat.uicomm.home

import android.os.Bundle
import android.view.View
import us.zoom.feature.mmchat.uicomm.list.CommListFragment
import us.zoom.proguard.BackPressHandler
import us.zoom.proguard.ListItemModel as CommListItem
import us.zoom.proguard.ScrollNotifier
import us.zoom.proguard.TabViewModelFactory
import us.zoom.proguard.UnselectHandler

abstract class AbsHomeTabFragment<K, V : CommListItem<K>> : CommListFragment<K, V>(),
    ScrollNotifier, UnselectHandler, BackPressHandler {

    /**
     * Lazy, so requireActivity() is only called on first use, once the fragment is attached; the
     * factory may return null, hence the safe calls below.
     */
    val tabControlViewModel by lazy {
        TabViewModelFactory.controlViewModel(requireActivity())
    }

    val tabUnreadViewModel by lazy {
        TabViewModelFactory.unreadViewModel(requireActivity())
    }

    override fun notifyScrollToTheTop() {
        // no-op
    }

    override fun onBackPressed() {
        // With no tab key the method returns early and does nothing; otherwise a back press the
        // control view model does not consume, or one made with no view model, dismisses the
        // fragment.
        val consumed = tabControlViewModel?.consumeBack(
            getTabKey() ?: return
        ) ?: false
        if (!consumed) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabUnreadViewModel?.unregister(getTabKey())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with unregister in onDestroyView, so each view instance is registered once.
        tabUnreadViewModel?.register(getTabKey())
    }
}
