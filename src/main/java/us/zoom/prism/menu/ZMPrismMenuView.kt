/*
 * Exposes one menu row's check state, position and extra accessibility hooks to accessibility
 * services. bindItem copies the checkable and checked flags, range-info setting, delegate and
 * position from the item's options into fields. onInitializeAccessibilityNodeInfo later reads
 * those fields to fill the node. bindItem must run before the node is queried, or the defaults are
 * reported (position -1, not checkable).
 */
package us.zoom.prism.menu

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MenuItemAccessibilityDelegate
import us.zoom.videomeetings.R

class ZMPrismMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismLinearLayoutStyle,
    defStyleRes: Int = 0,
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var hideRangeInfo: Boolean = false
    private var itemPosition: Int = -1

    private var checkable: Boolean = false
    private var checked: Boolean = false
    private var itemAccessibilityDelegate: MenuItemAccessibilityDelegate? = null

    /**
     * Rebinding overwrites every field, so a reused row keeps nothing from its previous item;
     * axPosition becomes the row index reported to accessibility.
     */
    fun bindItem(item: MenuItem2, axPosition: Int) {
        this.itemPosition = axPosition
        checkable = item.getOptions().isCheckable
        checked = item.getOptions().isChecked
        itemAccessibilityDelegate = item.getOptions().getAccessibilityDelegate()
        hideRangeInfo = item.getOptions().isRangeInfoHidden()

    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val axNodeInfo = AccessibilityNodeInfoCompat.wrap(info)
        if (hideRangeInfo) {
            axNodeInfo.setCollectionItemInfo(null)
        } else {
            // Reports the row as a cell at row itemPosition, column 0, spanning one row and one
            // column, and not a heading.
            axNodeInfo.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    this.itemPosition, 1,
                    0, 1, false
                )
            )
        }

        axNodeInfo.setCheckable(checkable)
        axNodeInfo.setChecked(checked)
        // The delegate runs last, so it can override the collection, checkable and checked values
        // set above.
        itemAccessibilityDelegate?.onInitializeNodeInfo(axNodeInfo)
    }
}
