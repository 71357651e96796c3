/*
 * Shows a horizontal row of checkable icon buttons, one per TabData.TabType, with at most one
 * checked. setData rebuilds the tabs, each addTab inflates a button and records its binding, and
 * clicks uncheck every tab, check the clicked one and report its index to the listener. selectTab
 * changes the checked tab from code without notifying the listener. The accessibility overrides
 * describe the row as a single-selection collection, one row with one column per child, so screen
 * readers announce the tabs as a tab list.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.AccessibilityUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmImComposeBoxEmojiTabViewBinding

class IconTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    resId: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyle, resId) {

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Bindings are kept in the order they were added. A tab's index here is the index reported to
     * the listener and the index selectTab accepts.
     */
    private val tabBindings = ArrayList<ZmImComposeBoxEmojiTabViewBinding>()
    private var onTabSelectedListener: OnTabSelectedListener? = null

    interface OnTabSelectedListener {
        fun onSelected(index: Int)
    }

    /**
     * Fills the layout editor preview with two sample tabs, the first one checked.
     */
    init {
        if (isInEditMode) {
            val mockTypes = listOf(TabData.TabType.ALL, TabData.TabType.EMOJI)
            setData(mockTypes)
            selectTab(0)
        }
    }

    fun addTab(tabType: TabData.TabType) {
        // Inflated without attaching, so that addView below adds the tab at the end of this
        // layout.
        val binding = ZmImComposeBoxEmojiTabViewBinding.inflate(layoutInflater, this, false)
        
        binding.button.apply {
            setIcon(ContextCompat.getDrawable(this@IconTabLayout.context, TabData.getTabIconRes(tabType)))
            setOnClickListener { 
                tabBindings.forEach { it.button.isChecked = false }
                this@apply.isChecked = true
                // The index is looked up when the click happens, so it matches the current list
                // order.
                onTabSelectedListener?.onSelected(tabBindings.indexOf(binding))
            }
            setupAccessibility(this, tabType)
        }

        addView(binding.root)
        tabBindings.add(binding)
    }

    private fun setupAccessibility(androidTabButton: ZMPrismButton, tabType: TabData.TabType) {
        androidTabButton.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers read the tab title even though the button shows only an icon. The
                // role description extra has them announce it as a tab.
                info.text = context.getString(TabData.getTabTitleRes(tabType))
                info.extras.putCharSequence(
                    "AccessibilityNodeInfo.roleDescription",
                    context.getString(R.string.zm_prism_acc_role_tab)
                )

                // The column index is the host's position within its direct parent. A button with
                // no ViewGroup parent gets no collection item info.
                val parentGroup = (host.parent as? ViewGroup)?: return
                info.collectionItemInfo =
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        0,
                        1,
                        parentGroup.indexOfChild(host),
                        1,
                        false,
                        androidTabButton.isChecked
                    )
            }
        }
    }

    /**
     * An index out of range leaves every tab unchecked. The listener is never called from here.
     */
    fun selectTab(index: Int) {
        tabBindings.forEach { it.button.isChecked = false }
        if (index in tabBindings.indices) {
            tabBindings[index].button.isChecked = true
        }
    }

    /**
     * Moves accessibility focus to the first checked tab, or passes null when no tab is checked.
     */
    fun refreshSelection() {
        AccessibilityUtils.requestAccessibilityFocus(
            tabBindings.firstOrNull { it.button.isChecked }?.button
        )
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reports one row with childCount columns and single selection, to match the column index
        // each tab gives itself.
        info.collectionInfo =
            AccessibilityNodeInfo.CollectionInfo.obtain(1, childCount, false, AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE)
    }

    /**
     * Old views and bindings are dropped before the new tabs are added, so indices restart at 0.
     * No tab is checked afterwards until selectTab is called or the user clicks one.
     */
    fun setData(types: List<TabData.TabType>) {
        removeAllViews()
        tabBindings.clear()
        types.forEach { addTab(it) }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }
}
