package us.zoom.proguard

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.videomeetings.R

/**
 * Stand-in for a list page's own top bar (not in this tree): shown only where the host asks for it, with the
 * configured title, a close button (where a start action is set) that dismisses the host and, where the host shows a filter, a filter button
 * that opens the filter view model's menus.
 */
interface PageTopBarHost<K, V> {
    fun provideTopBarConfig(): TopBarInfo

    fun attach(fragment: Fragment, topBar: ZMPrismDefaultTopBar?, filterViewModel: ChatFragmentResultListener<V>?, host: ListHost) {
        topBar ?: return
        if (!host.shouldShowTopBar()) {
            topBar.visibility = View.GONE
            return
        }
        topBar.visibility = View.VISIBLE
        val config = provideTopBarConfig()
        topBar.setNavigationAction(if (config.getStartAction() != null) ZMPrismDefaultTopBar.ACTION_CLOSE else ZMPrismDefaultTopBar.ACTION_NONE)
        topBar.setTitle(if (config.getTitleRes() != 0) fragment.getString(config.getTitleRes()) else null)
        topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() = host.onDismiss()
            override fun onCancel() = host.onDismiss()
        })
        if (filterViewModel != null && host.shouldShowFilterBar()) {
            topBar.addText(R.string.zm_im_chatlist_filter_description_516881).setOnClickListener { anchor ->
                host.showMenuList(
                    anchor,
                    listOfNotNull(filterViewModel.filterMenuItems(), filterViewModel.sortMenuItems()),
                    { filterViewModel.selectMenuItem(it) },
                    null,
                )
            }
        }
    }
}
