/*
 * Builds a tab screen from one binding: a chip bar of tabs, an optional content area inflated from
 * a stub, a cancel button and an optional filter/sort menu button. onCreateView inflates the
 * binding and lets the subclass inflate and receive its content view. It then turns tabList into
 * chips and selects the default one. Chip taps come back through onSelect and go to the subclass's
 * onSelectTab. The binding exists only between onCreateView and onDestroyView, so every access is
 * null-safe and does nothing outside that window.
 */
package us.zoom.feature.mmchat.uicomm.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.BackEventListener
import us.zoom.proguard.ListItemModel as CommListItem
import us.zoom.proguard.TabChipItem
import us.zoom.proguard.TabInfo
import us.zoom.videomeetings.databinding.LayoutZmMultiModeFragmentBinding

abstract class AbsMultiModeFragment<K, V : CommListItem<K>> : AbsHomeTabFragment<K, V>(),
    ZMPrismChipFilterLayout.SelectListener {

    var binding: LayoutZmMultiModeFragmentBinding? = null

    open val onBackEventListener: BackEventListener? = null

    abstract val tabList: List<TabInfo>

    abstract val contentLayout: Int

    open val defaultTabId: Int = 0

    abstract fun onInflateContent(view: View)

    open val showFilterBar = false // default to disable filter bar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutZmMultiModeFragmentBinding.inflate(inflater, container, false)
        // A layout of 0 means no content: the stub stays uninflated and onInflateContent is never
        // called.
        if (contentLayout != 0) {
            binding?.contentView?.apply {
                layoutResource = contentLayout
                onInflateContent(inflate())
            }
        }

        binding?.tabLayout?.apply {
            // Set before the chips are added and the default is selected, so those selection calls
            // already have this fragment as listener.
            onChipFilterSelectListener = this@AbsMultiModeFragment
            addChips(tabList
                .map { tab ->
                    TabChipItem(tab).apply {
                        tabId = info.id
                        title = AppContextProvider.getString(info.titleRes)
                        tag = info.tag
                    }
                }
            )

            // defaultTabId is passed as a chip index, not matched against tab ids.
            selectIndex(defaultTabId)
        }

        binding?.btnCancel?.setOnClickListener {
            onBackEventListener?.onBack()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view tree be released; later selectTab and
        // top-bar calls become no-ops.
        binding = null
        super.onDestroyView()
    }

    abstract fun onSelectTab(id: Int)

    override fun getTopBar(): ZMPrismDefaultTopBar? {
        return binding?.topBar?.viewTopBar
    }

    fun selectTab(id: Int) {
        binding?.tabLayout?.selectById(id)
    }

    fun selectTab(key: String) {
        binding?.tabLayout?.selectByTag(key)
    }

    override fun onSelect(chip: ZMPrismChipFilterLayout.ChipItem, parent: ZMPrismChipFilterLayout) {
        onSelectTab(chip.chipId)
    }

    private fun initSortMenu() {
        if (!showFilterBar) {
            binding?.btnFilter?.visibility = View.GONE
        } else {
            // The button is hidden when shouldShowTopBar() returns true and shown otherwise.
            val isGone = shouldShowTopBar()
            binding?.btnFilter?.apply {
                visibility = if (isGone) View.GONE else View.VISIBLE
                isCheckable = true

                setOnClickListener {
                    // Stays checked while the menu is open; the dismiss callback unchecks it.
                    isChecked = true

                    // The menu gets the filter group and the sort group, with null groups dropped;
                    // with no filter view model it gets null.
                    showMenuList(this, getFilterViewModel()?.run { listOfNotNull(filterMenuItems(), sortMenuItems()) }, {
                        getFilterViewModel()?.selectMenuItem(it)
                    }, { isChecked = false })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so btnFilter is present when it is configured.
        initSortMenu()
    }

    fun closeCancelTopBar() {
        binding?.btnCancel?.visibility = View.GONE
    }

    fun openCancelTopBar() {
        binding?.btnCancel?.visibility = View.VISIBLE
    }
}
